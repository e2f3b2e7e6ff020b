/*
 * Filters an untyped event stream down to member-list open events for the wrapped collector.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicDetailMemberOpenEventType
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailMemberOpenEventCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Values of any other type are dropped without error and never reach the downstream
        // collector.
        if (value is TopicDetailMemberOpenEventType) {
            collector.emit(value)
        }
    }
}
