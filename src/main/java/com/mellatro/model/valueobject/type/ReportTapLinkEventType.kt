/*
 * Report event that carries the tapped link's URL as an unparsed string.
 */
package com.mellatro.model.valueobject.type

data class ReportTapLinkEventType(val url: String): ReportEvent()
