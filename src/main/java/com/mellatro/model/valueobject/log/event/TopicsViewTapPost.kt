/*
 * Log event with the fields of TopicsViewTapTopic plus a post sequence id, which is non-null here.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicsViewTapPost(
    val topicNameId: String,
    val postSequenceId: Int,
    val alignmentPosition: Int,
    val subscribing: Boolean
) : LogsCommonEvent
