/*
 * Log event pairing a topic name id with a from value; it also implements BrazeEvent.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.BrazeEvent
import com.mellatro.model.valueobject.log.LogsCommonEvent

data class UnSubscribeTopic(
    val topicNameId: String,
    val from: String
) : LogsCommonEvent, BrazeEvent {
}
