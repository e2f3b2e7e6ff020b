/*
 * Logged event record pairing a topic name with post and comment identifiers.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Only the two reply fields may be null.
 */
data class TopicModalViewShowCommentActionModal(
    val topicNameId: String,
    val postSequenceId: Int,
    val commentUserId: Int,
    val commentSequenceId: Int,
    val commentReplyUserId: Int?,
    val commentReplySequenceId: Int?
) : LogsCommonEvent
