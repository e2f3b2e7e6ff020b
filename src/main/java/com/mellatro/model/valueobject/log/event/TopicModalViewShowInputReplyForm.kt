/*
 * Logged event record naming a topic, post and comment, plus optional reply identifiers.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Its fields have the same names and types as TopicModalViewShowCommentActionModal.
 */
data class TopicModalViewShowInputReplyForm(
    val topicNameId: String,
    val postSequenceId: Int,
    val commentUserId: Int,
    val commentSequenceId: Int,
    val commentReplyUserId: Int?,
    val commentReplySequenceId: Int?
) : LogsCommonEvent
