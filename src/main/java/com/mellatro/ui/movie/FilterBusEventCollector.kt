/*
 * Forwards bus events to the downstream collector and drops everything else, so a later cast to
 * the event type cannot fail.
 */
package com.mellatro.ui.movie

import com.mellatro.bus.event.CoroutineBusEvent

import kotlinx.coroutines.flow.FlowCollector

// Passes on only values that are bus events
internal class FilterBusEventCollector(
    private val downstream: FlowCollector<Any?>,
    private val
    filterFlow: FilterBusEventFlow
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Null and non-event values are dropped silently; no error reaches the collector.
        if (value is CoroutineBusEvent) {
            downstream.emit(value)
        }
    }
}
