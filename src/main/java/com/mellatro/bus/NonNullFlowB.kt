/*
 * Adapts a Flow<T?> into a Flow<T> by forwarding each non-null item.
 */
package com.mellatro.bus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonNullFlowB<T: Any>(private val flow: Flow<T?>): Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = flow.collect {
        // Nulls emit nothing.
        if (it != null) {
            collector.emit(it)
        }
    }
}
