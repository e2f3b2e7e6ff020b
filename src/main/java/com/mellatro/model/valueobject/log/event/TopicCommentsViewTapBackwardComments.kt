/*
 * LogsCommonEvent naming a topic post plus a backwardCursor, which may be null.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicCommentsViewTapBackwardComments(
    val topicNameId: String,
    val postSequenceId: Int,
    val backwardCursor: String?,
) : LogsCommonEvent
