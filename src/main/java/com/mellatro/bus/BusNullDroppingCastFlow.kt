/*
 * Wraps a flow so that each collection goes through BusNullDroppingCastFlowCollector, which skips
 * the values the safe cast turns into null.
 */
package com.mellatro.bus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BusNullDroppingCastFlow<T : Any>(
    private val flow: Flow<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(BusNullDroppingCastFlowCollector<T, T>(collector = collector, outer = this))
    }

}
