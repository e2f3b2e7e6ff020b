/*
 * Drops each upstream value that is not a TopicDetailCloseEventType and forwards the rest
 * unchanged to the wrapped collector.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicDetailCloseEventType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only elements of TopicDetailCloseEventType type.
 */
class TopicDetailCloseEventFilterCollector(
    @PublishedApi
    internal val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null fails the is check, so it is dropped rather than thrown, and the forwarded value
        // keeps its Any? type.
        if (value is TopicDetailCloseEventType) {
            collector.emit(value)
        }
    }
}
