/*
 * Drops null values and forwards every other value, unchanged and in order, to the downstream
 * collector.
 */
package com.mellatro.bus

import kotlinx.coroutines.flow.FlowCollector

class BusNonNullFlowCollector(private val collector: FlowCollector<Any>, private val outer: BusNonNullFlow) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) {
            collector.emit(value)
        }
    }
}
