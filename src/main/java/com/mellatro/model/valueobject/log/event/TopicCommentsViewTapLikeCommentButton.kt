/*
 * Log event identifying a liked comment by topic, post, commenting user and comment sequence.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicCommentsViewTapLikeCommentButton(
    val topicNameId: String,
    val postSequenceId: Int,
    val commentUserId: Int,
    val commentSequenceId: Int
) : LogsCommonEvent
