/*
 * Exposes an untyped source as lifecycle events; unlike LifeCycleEventFilterFlow, a value of
 * another type throws instead of being dropped.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.ReplyScreenLifeCycleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LifeCycleEventFlow(private val source: Flow<Any>) : Flow<ReplyScreenLifeCycleEvent> {
    override suspend fun collect(collector: FlowCollector<ReplyScreenLifeCycleEvent>) {
        // Each call starts its own collection of the source.
        source.collect(LifeCycleEventCollector(collector))
    }
}
