/*
 * Immutable LogsCommonEvent value pairing a topic name ID with an integer index.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicViewScrollModerators(
    val topicNameId: String,
    val index: Int
) : LogsCommonEvent
