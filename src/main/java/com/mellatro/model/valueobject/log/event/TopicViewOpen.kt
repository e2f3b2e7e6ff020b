/*
 * Immutable value of a topic name ID and a source string, typed as both LogsCommonEvent and
 * BrazeEvent.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.BrazeEvent
import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicViewOpen(val topicNameId: String,
                         val from: String) : LogsCommonEvent, BrazeEvent
