/*
 * Casts each untyped value to TopicEvent and forwards it; null or a value of another type makes
 * the cast throw and stops collection.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicEvent
import kotlinx.coroutines.flow.FlowCollector

class TopicEventCollector(private val collector: FlowCollector<TopicEvent>): FlowCollector<@JvmWildcard Any?> {
    override suspend fun emit(value: Any?) {
        val v = value as TopicEvent
        collector.emit(v)
    }
}
