/*
 * Logs closing a topic comments view, naming the topic and post sequence.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicCommentsViewClose(
    val topicNameId: String,
    val postSequenceId: Int
) : LogsCommonEvent
