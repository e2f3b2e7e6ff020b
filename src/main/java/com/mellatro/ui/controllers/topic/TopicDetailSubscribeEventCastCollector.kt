/*
 * Casts each incoming value to TopicSubscribeEventType and passes it to the wrapped collector, so
 * that an untyped stream can feed a typed consumer.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicSubscribeEventType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Casts elements to TopicSubscribeEventType.
 */
class TopicDetailSubscribeEventCastCollector(
    @PublishedApi
    internal val collector: FlowCollector<TopicSubscribeEventType>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // This cast throws on null or on any other type, so the exception reaches the upstream's
        // collect call.
        collector.emit(value as TopicSubscribeEventType)
    }
}
