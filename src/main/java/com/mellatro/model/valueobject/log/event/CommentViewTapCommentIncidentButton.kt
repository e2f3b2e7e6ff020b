package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Data-class event holding a user id and an enterprise flag.
 */
data class CommentViewTapCommentIncidentButton(
    val userId: Int,
    val enterprise: Boolean
) : LogsCommonEvent
