/*
 * Relays every value, null included, to the downstream collector unchanged, suspending until it
 * returns.
 */
package com.mellatro.bus

import kotlinx.coroutines.flow.FlowCollector

class BusMapFlowCollector(private val collector: FlowCollector<Any?>, private val outer: BusMapFlow) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        return collector.emit(value)
    }
}
