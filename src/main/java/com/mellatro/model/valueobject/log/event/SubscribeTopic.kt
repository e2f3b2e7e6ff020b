/*
 * Event logged when a topic is subscribed to, also sent as a Braze event.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.BrazeEvent
import com.mellatro.model.valueobject.log.LogsCommonEvent

data class SubscribeTopic(
    val topicNameId: String,
    val from: String,
    val postSequenceId: Int?
) : LogsCommonEvent, BrazeEvent
