/*
 * Types an untyped flow as RealNameProfileUpdateEvent by passing each upstream value through the
 * cast collector on every collect call; a mismatched value ends that collection.
 */
package com.mellatro.view.model

import com.mellatro.model.valueobject.type.RealNameProfileUpdateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelRealNameProfileUpdateEventCastFlow(private val upstream: Flow<Any?>): Flow<RealNameProfileUpdateEvent> {
    override suspend fun collect(collector: FlowCollector<RealNameProfileUpdateEvent>) {
        return upstream.collect(MainViewModelRealNameProfileUpdateEventCastCollector(collector))
    }
}
