/*
 * Immutable LogsCommonEvent value of a topic name ID, an alignment position and a nullable post
 * sequence ID.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicViewShowPost(
    val topicNameId: String,
    val postSequenceId: Int?,
    val alignmentPosition: Int
) : LogsCommonEvent
