/*
 * Forwards each upstream value to the wrapped collector after casting it to
 * TopicPostedOpenEventType.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicPostedOpenEventType
import kotlinx.coroutines.flow.FlowCollector

class TopicPostedOpenEventCastCollector(private val collector: FlowCollector<TopicPostedOpenEventType>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value of any other type, including null, makes this cast throw.
        collector.emit((value as TopicPostedOpenEventType))
    }
}
