/*
 * Filters a source flow down to bus events by collecting it through a FilterBusEventCollector.
 */
package com.mellatro.ui.movie

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterBusEventFlow(
    private val source: Flow<Any>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) =
        source.collect(FilterBusEventCollector(collector, this))
}
