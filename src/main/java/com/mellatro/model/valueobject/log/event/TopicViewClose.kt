/*
 * Immutable LogsCommonEvent value carrying only a topic name ID.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicViewClose(
    val topicNameId: String
) : LogsCommonEvent
