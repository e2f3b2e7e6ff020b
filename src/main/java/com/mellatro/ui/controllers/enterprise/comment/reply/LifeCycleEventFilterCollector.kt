/*
 * Forwards only reply-screen lifecycle events to the wrapped collector and drops every other value
 * without error.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.ReplyScreenLifeCycleEvent
import kotlinx.coroutines.flow.FlowCollector

class LifeCycleEventFilterCollector(private val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null fails this check as well, so it never reaches downstream.
        if (value is ReplyScreenLifeCycleEvent) {
            downstream.emit(value)
        }
    }
}
