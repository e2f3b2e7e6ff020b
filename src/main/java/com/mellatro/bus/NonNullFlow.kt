/*
 * Wraps a nullable-value flow, passing collectors only its non-null items.
 */
package com.mellatro.bus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonNullFlow<T: Any>(private val flow: Flow<T?>): Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = flow.collect {
        // Null items are skipped, not emitted.
        if (it != null) {
            collector.emit(it)
        }
    }
}
