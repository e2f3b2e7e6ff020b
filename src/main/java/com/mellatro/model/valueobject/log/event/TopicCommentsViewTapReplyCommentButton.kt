/*
 * Log event holding topic, post and comment ids; equality compares all four fields.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicCommentsViewTapReplyCommentButton(
    val topicNameId: String,
    val postSequenceId: Int,
    val commentUserId: Int,
    val commentSequenceId: Int
) : LogsCommonEvent
