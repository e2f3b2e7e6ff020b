/*
 * Log event recording push notification details, with every field held as a nullable string.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Each field defaults to an empty string when omitted, but null can still be passed explicitly.
 */
data class PreTapPushNotification(
    val type: String? = "",
    val message: String? = "",
    val newsId: String? = "",
    val queryId: String? = "",
    val userId: String? = "",
    val liveMovieId: String? = "",
    val creatorId: String? = "",
    val tabId: String? = "",
    val page: String? = "",
    val bookId: String? = ""
) : LogsCommonEvent
