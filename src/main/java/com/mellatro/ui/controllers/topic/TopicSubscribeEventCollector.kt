/*
 * Passes only TopicSubscribeEventType instances on to the wrapped collector and drops every other
 * value without error.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicSubscribeEventType
import kotlinx.coroutines.flow.FlowCollector

class TopicSubscribeEventCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is TopicSubscribeEventType) {
            collector.emit(value)
        }
    }
}
