/*
 * Forwards values to the wrapped collector through a safe cast to Inner, emitting only those that
 * the cast leaves non-null.
 */
package com.mellatro.bus

import kotlinx.coroutines.flow.FlowCollector

internal class BusNullDroppingCastFlowCollector<Outer : Any, Inner : Any>(
    private val collector: FlowCollector<Inner>,
    private val outer: BusNullDroppingCastFlow<Outer>,
) : FlowCollector<Any?> {

    // Null values are dropped; everything else is forwarded.
    override suspend fun emit(value: Any?) {
        (value as? Inner)?.let {
            // emit suspends until the downstream collector has handled the value, so values arrive
            // in their upstream order.
            collector.emit(it)
        }
    }
}
