/*
 * Immutable log event record, a LogsCommonEvent, identifying a topic post and optionally a comment
 * or reply.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicCommentsViewExecuteDelete(
    val topicNameId: String,
    val postSequenceId: Int,
    val commentUserId: Int?,
    val commentSequenceId: Int?,
    val commentReplyUserId: Int?,
    val commentReplySequenceId: Int?
) : LogsCommonEvent
