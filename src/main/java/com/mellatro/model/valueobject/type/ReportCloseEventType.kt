/*
 * Singleton close case in the sealed ReportEvent hierarchy.
 */
package com.mellatro.model.valueobject.type

object ReportCloseEventType: ReportEvent()
