/*
 * Exposes an Any? flow as TopicSubscribeEventType values, with
 * TopicDetailSubscribeEventCastCollector doing the per-element cast during collection.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicSubscribeEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Casts elements to TopicSubscribeEventType.
 */
class TopicDetailSubscribeEventCastFlow(
    @PublishedApi
    internal val upstream: Flow<Any?>
) : Flow<TopicSubscribeEventType> {
    override suspend fun collect(collector: FlowCollector<TopicSubscribeEventType>) {
        // Nothing runs until collect is called, and each call subscribes to upstream anew, so
        // repeated collection repeats any work the upstream does.
        upstream.collect(TopicDetailSubscribeEventCastCollector(collector))
    }
}
