/*
 * Passes through only TopicEvent instances and silently skips null and other types; the downstream
 * collector still sees the kept values as Any?.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicEvent
import kotlinx.coroutines.flow.FlowCollector

class TopicEventFilterCollector(private val collector: FlowCollector<Any?>): FlowCollector<@JvmWildcard Any?> {
    override suspend fun emit(value: Any?) {
        if(value is TopicEvent) {
            collector.emit(value)
        }
    }
}
