package com.mellatro.notification

import com.mellatro.model.valueobject.type.TopicDetailOpenEventType

import kotlinx.coroutines.flow.FlowCollector

// Passes on only topic-detail events; everything else is dropped.
class TopicDetailOpenFilterCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null fails the type check, so it is dropped too and never passed downstream.
        value.takeIf { it is TopicDetailOpenEventType }
            ?.let { downstream.emit(it) }
    }
}
