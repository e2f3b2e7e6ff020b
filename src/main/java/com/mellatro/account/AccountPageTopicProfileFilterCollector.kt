package com.mellatro.account

import com.mellatro.model.valueobject.type.TopicProfileEventType
import kotlinx.coroutines.flow.FlowCollector

class AccountPageTopicProfileFilterCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any?> {
    // Only topic profile events are passed on; everything else is dropped.
    override suspend fun emit(value: Any?) {
        // Null fails this check as well, so it is dropped rather than thrown.
        if (value is TopicProfileEventType) {
            downstream.emit(value)
        }
    }
}
