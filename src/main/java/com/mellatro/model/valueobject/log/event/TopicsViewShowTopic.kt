/*
 * Log event holding a topic's name id, alignment position and subscribing flag.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicsViewShowTopic(
    val topicNameId: String,
    val alignmentPosition: Int,
    val subscribing: Boolean
) : LogsCommonEvent
