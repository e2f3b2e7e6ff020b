package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Data-class event holding news id, user id and an enterprise flag.
 */
data class CommentViewTapCommentCopyButton(
    val newsId: Int,
    val userId: Int,
    val enterprise: Boolean
) : LogsCommonEvent
