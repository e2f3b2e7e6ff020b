/*
 * Feeds a typed downstream by casting each incoming value to TopicPostedOpenEventType; any other
 * value, null included, throws.
 */
package com.mellatro.notification

import com.mellatro.model.valueobject.type.TopicPostedOpenEventType

import kotlinx.coroutines.flow.FlowCollector

class TopicPostedOpenCastCollector(
    private val downstream: FlowCollector<TopicPostedOpenEventType>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value as TopicPostedOpenEventType)
    }
}
