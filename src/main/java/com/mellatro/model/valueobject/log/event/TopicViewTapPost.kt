/*
 * Immutable LogsCommonEvent value of a topic name ID, an alignment position and a non-null post
 * sequence ID.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicViewTapPost(
    val topicNameId: String,
    val alignmentPosition: Int,
    val postSequenceId: Int) : LogsCommonEvent
