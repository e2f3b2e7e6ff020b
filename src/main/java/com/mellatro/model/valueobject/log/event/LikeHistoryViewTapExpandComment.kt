/*
 * Holds the same three ids as LikeHistoryViewTapComment but is a separate event type.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class LikeHistoryViewTapExpandComment(
    val newsId: Int,
    val videoId: Int?,
    val userId: Int
) : LogsCommonEvent
