/*
 * Filters an Any? flow down to TopicDetailCloseEventType values through
 * TopicDetailCloseEventFilterCollector, with one new wrapper for each collection.
 */
package com.mellatro.ui.controllers.topic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only elements of TopicDetailCloseEventType type.
 */
class TopicDetailCloseEventFilterFlow(
    @PublishedApi
    internal val upstream: Flow<Any?>
) : Flow<Any?> {
    /**
     * The output is still typed Any?, so downstream code that needs the narrow type must cast, as
     * TopicDetailCloseEventCastFlow does.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TopicDetailCloseEventFilterCollector(collector))
    }
}
