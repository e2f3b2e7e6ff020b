/*
 * Casts each upstream value to TopicProfileEventType and forwards it downstream; null or any other
 * type makes the cast throw.
 */
package com.mellatro.account

import com.mellatro.model.valueobject.type.TopicProfileEventType
import kotlinx.coroutines.flow.FlowCollector

class AccountPageTopicProfileEventCollector(private val downstream: FlowCollector<TopicProfileEventType>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value as TopicProfileEventType)
    }
}
