/*
 * Casts each incoming value to a reply-screen lifecycle event and forwards it unchanged.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.ReplyScreenLifeCycleEvent
import kotlinx.coroutines.flow.FlowCollector

class LifeCycleEventCollector(private val downstream: FlowCollector<ReplyScreenLifeCycleEvent>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A mismatched or null value throws here instead of being skipped.
        downstream.emit(value as ReplyScreenLifeCycleEvent)
    }
}
