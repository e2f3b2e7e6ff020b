/*
 * Immutable log event value; as a data class, equal field values make equal events.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicModalViewTapUnsubscribeButton(
    val topicNameId: String,
    val from: String,
) : LogsCommonEvent
