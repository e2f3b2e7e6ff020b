/*
 * LogsCommonEvent identifying a topic post and one comment by user and sequence ids; only
 * backwardCursor is nullable.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicCommentsViewTapBackwardCommentReplies(
    val topicNameId: String,
    val postSequenceId: Int,
    val commentUserId: Int,
    val commentSequenceId: Int,
    val backwardCursor: String?,
) : LogsCommonEvent
