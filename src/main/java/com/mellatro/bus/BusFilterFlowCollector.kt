/*
 * Forwards each upstream value downstream only if it is non-null, because null fails the "is Any"
 * check.
 */
package com.mellatro.bus

import kotlinx.coroutines.flow.FlowCollector

class BusFilterFlowCollector(private val collector: FlowCollector<Any>, private val outer: BusFilterFlow) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Any) {
            collector.emit(value)
        }
    }
}
