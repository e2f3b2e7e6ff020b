/*
 * Log event value holding topic, post and comment identifiers plus a nullable forward cursor.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicCommentsViewTapForwardCommentReplies(
    val topicNameId: String,
    val postSequenceId: Int,
    val commentUserId: Int,
    val commentSequenceId: Int,
    val forwardCursor: String?
) : LogsCommonEvent
