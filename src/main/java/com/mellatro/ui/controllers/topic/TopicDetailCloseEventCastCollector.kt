/*
 * Forwards each upstream value to the wrapped collector after casting it to
 * TopicDetailCloseEventType, which turns an Any? stream into a typed one.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicDetailCloseEventType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Casts elements to TopicDetailCloseEventType.
 */
class TopicDetailCloseEventCastCollector(
    @PublishedApi
    internal val collector: FlowCollector<TopicDetailCloseEventType>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or a value of another type makes the cast throw, which ends the collection
        // instead of skipping the element.
        collector.emit(value as TopicDetailCloseEventType)
    }
}
