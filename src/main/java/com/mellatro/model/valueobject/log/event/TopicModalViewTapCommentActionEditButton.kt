/*
 * Immutable log event value with the same six fields as the delete-button event.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Reply user and sequence ids may be null; the other ids are required.
 */
data class TopicModalViewTapCommentActionEditButton(
    val topicNameId: String,
    val postSequenceId: Int,
    val commentUserId: Int,
    val commentSequenceId: Int,
    val commentReplyUserId: Int?,
    val commentReplySequenceId: Int?
) : LogsCommonEvent
