/*
 * Immutable LogsCommonEvent value carrying only a topic name ID, compared by value.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicViewTapShareButton(
    val topicNameId: String
) : LogsCommonEvent
