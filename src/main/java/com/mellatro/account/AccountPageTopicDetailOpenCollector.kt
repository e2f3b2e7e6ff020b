/*
 * Casts each upstream value to TopicDetailOpenEventType and forwards it downstream; null or any
 * other type makes the cast throw.
 */
package com.mellatro.account

import com.mellatro.model.valueobject.type.TopicDetailOpenEventType
import kotlinx.coroutines.flow.FlowCollector

class AccountPageTopicDetailOpenCollector(private val downstream: FlowCollector<TopicDetailOpenEventType>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value as TopicDetailOpenEventType)
    }
}
