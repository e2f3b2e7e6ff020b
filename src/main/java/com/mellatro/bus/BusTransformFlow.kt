/*
 * Wraps a nullable flow; each collection feeds upstream values through a new
 * BusTransformFlowCollector downstream.
 */
package com.mellatro.bus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BusTransformFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(BusTransformFlowCollector(collector, this))
    }

}
