/*
 * Immutable log event value naming a topic, post and comment by their ids.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Both reply ids are nullable, so the event can be built without them.
 */
data class TopicModalViewTapCommentActionDeleteButton(
    val topicNameId: String,
    val postSequenceId: Int,
    val commentUserId: Int,
    val commentSequenceId: Int,
    val commentReplyUserId: Int?,
    val commentReplySequenceId: Int?
) : LogsCommonEvent
