/*
 * Exposes an untyped flow as a flow of bus events by wrapping each downstream collector in a
 * CastBusEventCollector.
 */
package com.mellatro.ui.movie

import com.mellatro.bus.event.CoroutineBusEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CastBusEventFlow(
    private val source: Flow<Any?>
) : Flow<CoroutineBusEvent> {

    override suspend fun collect(collector: FlowCollector<CoroutineBusEvent>) =
        source.collect(CastBusEventCollector(collector, this))
}
