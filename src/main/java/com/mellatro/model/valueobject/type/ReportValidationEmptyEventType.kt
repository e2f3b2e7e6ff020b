/*
 * Report event with no payload; it is one of the sealed ReportEvent cases.
 */
package com.mellatro.model.valueobject.type

object ReportValidationEmptyEventType: ReportEvent()
