/*
 * Adapts an untyped flow into a typed flow of share events by casting every value it collects from
 * upstream.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicDetailShareEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailShareEventFlow(private val upstream: Flow<Any?>) : Flow<TopicDetailShareEventType> {
    override suspend fun collect(collector: FlowCollector<TopicDetailShareEventType>) {
        // Every value is cast, so any other value, null included, makes the cast throw and ends
        // collection.
        upstream.collect { value ->
            collector.emit(value as TopicDetailShareEventType)
        }
    }
}
