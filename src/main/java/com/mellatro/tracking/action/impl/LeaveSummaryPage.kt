/*
 * Log event for leaving a summary page, built by a factory that fills defaults and classifies the
 * current user.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.logic.UserLogic
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.log.LogsCommonEvent

data class LeaveSummaryPage(
    val newsID: Int,
    val supplierID: Int?,
    val type: String? = "",
    val from: String? = "",
    val status: String? = "",
    val staySeconds: Long
) : LogsCommonEvent {

    companion object {
        @JvmStatic
        fun of(
            model: PickedNewsModel,
            from: String?,
            staySeconds: Long,
            contentType: String?
        ): LeaveSummaryPage {
            // A missing news or feed id is logged as 0, not null.
            val newsId = model.news ?: 0
            val feedId = model.feed ?: 0
            // A null or empty content type falls back to "news"; otherwise it is lowercased, so
            // "VIDEO" becomes "video".
            val type = if (contentType.isNullOrEmpty()) {
                "news"
            } else {
                contentType.lowercase()
            }
            // A blank source becomes uppercase "OTHER", unlike the lowercased non-empty values.
            val fromType = if (from.isNullOrEmpty()) {
                "OTHER"
            } else {
                from.lowercase()
            }
            // Temporary is checked first, so a temporary user is never reported as paid.
            val userType = when {
                UserLogic.getInstance().isTemporary -> "temporary"
                UserLogic.getInstance().isPaidUser -> "paid"
                else -> "free"
            }
            // Passed by position: feedId fills supplierID and userType fills status.
            return LeaveSummaryPage(
                newsId,
                feedId,
                type,
                fromType,
                userType,
                staySeconds
            )
        }
    }
}
