/*
 * Event value for a notification tap; callers must give type, and every other field defaults to
 * null, so they name only the ids that apply.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapNotification(
        val type: String?,
        val userId: Int? = null,
        val newsId: Int? = null,
        val liveMovieId: Int? = null,
        val inapp: Boolean? = null,
        val bookId: Int? = null,
        val creatorId: Int? = null
) : LogsCommonEvent
