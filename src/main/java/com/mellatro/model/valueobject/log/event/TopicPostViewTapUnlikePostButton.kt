/*
 * Immutable LogsCommonEvent value pairing a topic name ID with a post sequence ID.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicPostViewTapUnlikePostButton(
    val topicNameId: String,
    val postSequenceId: Int
) : LogsCommonEvent
