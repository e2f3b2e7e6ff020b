/*
 * Immutable log event value; postSequenceId is nullable, so it can be logged without a post.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicModalViewTapSubscribeButton(
    val topicNameId: String,
    val from: String,
    val postSequenceId: Int?
) : LogsCommonEvent
