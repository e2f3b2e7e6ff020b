/*
 * Passes every value to the wrapped collector after an unchecked cast to the type parameter Inner,
 * filtering nothing.
 */
package com.mellatro.bus

import kotlinx.coroutines.flow.FlowCollector

internal class BusTypeParameterCastFlowCollector<Outer : Any, Inner : Any>(
    private val collector: FlowCollector<Inner>,
    private val outer: BusTypeParameterCastFlow<Outer>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) = collector.emit(value as Inner)
}
