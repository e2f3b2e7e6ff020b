/*
 * Wraps an Any? flow so that collecting it yields TopicDetailCloseEventType values, each cast on
 * the way by TopicDetailCloseEventCastCollector.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicDetailCloseEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Casts elements to TopicDetailCloseEventType.
 */
class TopicDetailCloseEventCastFlow(
    @PublishedApi
    internal val upstream: Flow<Any?>
) : Flow<TopicDetailCloseEventType> {
    override suspend fun collect(collector: FlowCollector<TopicDetailCloseEventType>) {
        // Each collect call starts a fresh upstream collection with a new wrapper, so the flow
        // stays cold and every emission waits for the downstream collector.
        upstream.collect(TopicDetailCloseEventCastCollector(collector))
    }
}
