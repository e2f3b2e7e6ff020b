/*
 * Casts each incoming value to RealNameProfileUpdateEvent before handing it downstream; a value of
 * another type makes the cast throw.
 */
package com.mellatro.view.model

import com.mellatro.model.valueobject.type.RealNameProfileUpdateEvent
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelRealNameProfileUpdateEventCastCollector(private val downstream: FlowCollector<RealNameProfileUpdateEvent>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        return downstream.emit(value as RealNameProfileUpdateEvent)
    }
}
