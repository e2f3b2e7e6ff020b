/*
 * Report event that carries the report string; two events are equal when their text is equal.
 */
package com.mellatro.model.valueobject.type

data class ReportSendTapEventType(val report: String): ReportEvent()
