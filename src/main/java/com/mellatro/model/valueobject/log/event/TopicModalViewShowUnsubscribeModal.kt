/*
 * Immutable log event value carrying a topic name id and a from string.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicModalViewShowUnsubscribeModal(
    val topicNameId: String,
    val from: String,
) : LogsCommonEvent
