/*
 * Report event with no payload, matched by identity as a singleton.
 */
package com.mellatro.model.valueobject.type

object ReportTapHideCommentEventType: ReportEvent()
