package com.mellatro.notification

import com.mellatro.model.valueobject.type.TopicPostedOpenEventType

import kotlinx.coroutines.flow.FlowCollector

// Passes on only topic-posted events; everything else is dropped.
class TopicPostedOpenFilterCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null fails the type check, so it is dropped too and never passed downstream.
        value.takeIf { it is TopicPostedOpenEventType }
            ?.let { downstream.emit(it) }
    }
}
