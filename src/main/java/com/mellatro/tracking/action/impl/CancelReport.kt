/*
 * LogsCommonEvent value pairing a newsId with a reportedUserId; two instances are equal only when
 * both ids match.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class CancelReport(
    val newsId: Int,
    val reportedUserId: Int
) : LogsCommonEvent {
    companion object {
        @JvmStatic
        fun of(newsId: Int, reportedUserId: Int): CancelReport {
            return CancelReport(newsId, reportedUserId)
        }
    }
}
