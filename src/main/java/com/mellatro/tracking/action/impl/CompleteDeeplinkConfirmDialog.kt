/*
 * Log event recording whether the dialog ended positively, with four nullable context fields, all
 * filled through a static factory.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class CompleteDeeplinkConfirmDialog(
    val positive: Boolean,
    val newsId: Int?,
    val userId: Int?,
    val liveMovieId: Int?,
    val theme: String?
) : LogsCommonEvent {
    companion object {
        @JvmStatic
        fun of(
            positive: Boolean,
            newsId: Int?,
            userId: Int?,
            liveMovieId: Int?,
            theme: String?
        ): CompleteDeeplinkConfirmDialog = CompleteDeeplinkConfirmDialog(
            positive, newsId, userId, liveMovieId, theme
        )
    }
}
