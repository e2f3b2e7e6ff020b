/*
 * Log event holding a topic name, post sequence id and nullable forward cursor.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicCommentsViewTapForwardComments(
    val topicNameId: String,
    val postSequenceId: Int,
    val forwardCursor: String?
) : LogsCommonEvent
