package com.mellatro.bus

import kotlinx.coroutines.flow.FlowCollector

internal class BusFlow2Collector<Outer : Any, Inner : Any>(
    private val collector: FlowCollector<Inner>,
    private val outer: BusFlow2<Outer>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) = collector.emit(value as Inner)
}
