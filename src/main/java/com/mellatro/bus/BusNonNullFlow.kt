/*
 * Wraps a nullable flow so collection goes through BusNonNullFlowCollector, exposing non-null
 * values as Flow<Any>.
 */
package com.mellatro.bus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BusNonNullFlow(private val flow: Flow<Any?>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(BusNonNullFlowCollector(collector, this))
    }

}
