package com.mellatro.bus

import kotlinx.coroutines.flow.FlowCollector

internal class BusFlow3Collector<Outer : Any, Inner : Any>(
    private val collector: FlowCollector<Inner>,
    private val outer: BusFlow3<Outer>,
) : FlowCollector<Any?> {

    // Null values are dropped; everything else is forwarded.
    override suspend fun emit(value: Any?) {
        (value as? Inner)?.let {
            collector.emit(it)
        }
    }
}
