/*
 * Adapts a TopicDetailOpenEventType collector so it accepts any T by casting each value on emit. A
 * value of another type throws ClassCastException.
 */
package com.mellatro.notification

import com.mellatro.model.valueobject.type.TopicDetailOpenEventType

import kotlinx.coroutines.flow.FlowCollector

class TopicDetailOpenCastCollector<in T>(private val collector: FlowCollector<TopicDetailOpenEventType>)
    : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        collector.emit(value as TopicDetailOpenEventType)
    }
}
