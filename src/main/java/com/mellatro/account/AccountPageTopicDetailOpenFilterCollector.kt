/*
 * Forwards only TopicDetailOpenEventType values to the wrapped collector and drops every other
 * emitted value without a trace.
 */
package com.mellatro.account

import com.mellatro.model.valueobject.type.TopicDetailOpenEventType
import kotlinx.coroutines.flow.FlowCollector

internal class AccountPageTopicDetailOpenFilterCollector(
    private val collector: FlowCollector<TopicDetailOpenEventType>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is TopicDetailOpenEventType) {
            collector.emit(value)
        }
    }
}
