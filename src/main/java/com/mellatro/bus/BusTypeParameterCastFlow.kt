/*
 * Wraps a flow so that each collection passes its values through BusTypeParameterCastFlowCollector
 * before they reach the caller.
 */
package com.mellatro.bus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BusTypeParameterCastFlow<T : Any>(
    private val flow: Flow<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(BusTypeParameterCastFlowCollector<T, T>(collector = collector, outer = this))
    }

}
