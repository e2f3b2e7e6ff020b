/*
 * Hands every upstream value to the wrapped collector cast to TopicEvent, with no filtering.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Casts elements to TopicEvent.
 */
class TopicDetailTopicEventCastCollector(
    @PublishedApi
    internal val collector: FlowCollector<TopicEvent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-TopicEvent or null value throws here rather than being skipped.
        collector.emit(value as TopicEvent)
    }
}
