/*
 * Passes only TopicEvent values on to the wrapped collector and silently discards everything else,
 * including null.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only elements of TopicEvent type.
 */
class TopicDetailTopicEventFilterCollector(
    @PublishedApi
    internal val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value is forwarded without a cast, so the downstream collector still receives it as
        // Any?.
        if (value is TopicEvent) {
            collector.emit(value)
        }
    }
}
