/*
 * Forwards only values that are TopicCommentOpenEventType instances; null and other types are
 * dropped silently, and the downstream still receives the kept values typed as Any?.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicCommentOpenEventType
import kotlinx.coroutines.flow.FlowCollector

class TopicCommentOpenFilterCollector(private val collector: FlowCollector<Any?>): FlowCollector<@JvmWildcard Any?> {
    override suspend fun emit(value: Any?) {
        if(value is TopicCommentOpenEventType) {
            collector.emit(value)
        }
    }
}
