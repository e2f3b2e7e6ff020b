/*
 * Turns an Any? flow into a Flow<TopicEvent> by wrapping each downstream collector in
 * TopicDetailTopicEventCastCollector.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Casts elements to TopicEvent.
 */
class TopicDetailTopicEventCastFlow(
    @PublishedApi
    internal val upstream: Flow<Any?>
) : Flow<TopicEvent> {
    override suspend fun collect(collector: FlowCollector<TopicEvent>) {
        // A new wrapper and upstream collection are created for each call, and cast failures
        // surface from this call.
        upstream.collect(TopicDetailTopicEventCastCollector(collector))
    }
}
