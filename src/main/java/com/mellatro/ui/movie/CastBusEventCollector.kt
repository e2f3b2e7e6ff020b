/*
 * Passes each value from an untyped flow to a bus-event collector, casting it on the way; the cast
 * fails on any other value.
 */
package com.mellatro.ui.movie

import com.mellatro.bus.event.CoroutineBusEvent

import kotlinx.coroutines.flow.FlowCollector

internal class CastBusEventCollector(
    private val downstream: FlowCollector<CoroutineBusEvent>,
    private val
    castFlow: CastBusEventFlow
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        return downstream.emit(value as CoroutineBusEvent)
    }
}
