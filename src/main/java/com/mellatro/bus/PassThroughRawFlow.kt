/*
 * Forwards each item of the wrapped flow, nulls included, unchanged and in the same order.
 */
package com.mellatro.bus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PassThroughRawFlow(private val flow: Flow<Any?>): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect {
        collector.emit(it)
    }
}
