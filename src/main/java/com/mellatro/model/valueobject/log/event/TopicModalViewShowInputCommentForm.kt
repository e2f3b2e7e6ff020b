/*
 * Logged event record keyed by topic name and post sequence id.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Both comment fields may be null.
 */
data class TopicModalViewShowInputCommentForm(
    val topicNameId: String,
    val postSequenceId: Int,
    val commentUserId: Int?,
    val commentSequenceId: Int?
) : LogsCommonEvent
