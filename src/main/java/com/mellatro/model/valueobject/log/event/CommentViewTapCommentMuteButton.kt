package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Data-class event pairing a user id with an enterprise flag.
 */
data class CommentViewTapCommentMuteButton(
    val userId: Int,
    val enterprise: Boolean
) : LogsCommonEvent
