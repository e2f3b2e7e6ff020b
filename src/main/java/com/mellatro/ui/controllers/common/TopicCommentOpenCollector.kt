/*
 * Adapts an untyped collector to a typed one by casting each value and forwarding it.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicCommentOpenEventType
import kotlinx.coroutines.flow.FlowCollector

class TopicCommentOpenCollector(private val collector: FlowCollector<TopicCommentOpenEventType>): FlowCollector<@JvmWildcard Any?> {
    override suspend fun emit(value: Any?) {
        // A null value or one of another type makes this cast throw.
        val v = value as TopicCommentOpenEventType
        collector.emit(v)
    }
}
