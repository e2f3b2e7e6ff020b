/*
 * Wraps a nullable flow; each collection routes values through a new BusMapFlowCollector to the
 * caller.
 */
package com.mellatro.bus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BusMapFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(BusMapFlowCollector(collector, this))
    }

}
