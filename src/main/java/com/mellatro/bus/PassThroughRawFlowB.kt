/*
 * Re-emits every value of the wrapped nullable flow as-is, including nulls, on each collection.
 */
package com.mellatro.bus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PassThroughRawFlowB(private val flow: Flow<Any?>): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect {
        collector.emit(it)
    }
}
