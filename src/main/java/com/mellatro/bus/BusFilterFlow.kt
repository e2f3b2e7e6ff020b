/*
 * Wraps a nullable flow; each collection routes values through a new BusFilterFlowCollector,
 * yielding Flow<Any>.
 */
package com.mellatro.bus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BusFilterFlow(private val flow: Flow<Any?>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(BusFilterFlowCollector(collector, this))
    }

}
