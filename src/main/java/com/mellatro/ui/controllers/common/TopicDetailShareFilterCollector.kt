/*
 * Forwards only values that are TopicDetailShareEventType instances; null and other types are
 * dropped silently, and the downstream still receives the kept values typed as Any?.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicDetailShareEventType
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailShareFilterCollector(private val collector: FlowCollector<Any?>): FlowCollector<@JvmWildcard Any?> {
    override suspend fun emit(value: Any?) {
        if(value is TopicDetailShareEventType) {
            collector.emit(value)
        }
    }
}
