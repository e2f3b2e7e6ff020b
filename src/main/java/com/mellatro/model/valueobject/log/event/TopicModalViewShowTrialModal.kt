/*
 * Logged event record of topic name, from string and post sequence id.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * None of its fields may be null.
 */
data class TopicModalViewShowTrialModal(
    val topicNameId: String,
    val from: String,
    val postSequenceId: Int,
) : LogsCommonEvent
