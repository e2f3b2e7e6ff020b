/*
 * Restricts an Any? flow to TopicEvent values through TopicDetailTopicEventFilterCollector, one
 * wrapper for each collection.
 */
package com.mellatro.ui.controllers.topic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only elements of TopicEvent type.
 */
class TopicDetailTopicEventFilterFlow(
    @PublishedApi
    internal val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The result stays typed Any?, so downstream code that needs TopicEvent must still cast
        // each value.
        upstream.collect(TopicDetailTopicEventFilterCollector(collector))
    }
}
