/*
 * Log event with the same fields as TopicsViewShowTopic, kept as a separate type.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicsViewTapTopic(
    val topicNameId: String,
    val alignmentPosition: Int,
    val subscribing: Boolean
) : LogsCommonEvent
