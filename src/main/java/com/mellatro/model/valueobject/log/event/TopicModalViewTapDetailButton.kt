/*
 * Immutable log event value pairing a topic name id with a post sequence id.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicModalViewTapDetailButton(
    val topicNameId: String,
    val postSequenceId: Int
) : LogsCommonEvent
