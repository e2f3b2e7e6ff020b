/*
 * Logged event record with a topic name and a from string.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * postSequenceId may be null here.
 */
data class TopicModalViewShowSubscribeModal(
    val topicNameId: String,
    val from: String,
    val postSequenceId: Int?
) : LogsCommonEvent
