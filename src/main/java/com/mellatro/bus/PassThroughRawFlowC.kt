/*
 * Relays each item, null or not, from the wrapped flow to the collector without change.
 */
package com.mellatro.bus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PassThroughRawFlowC(private val flow: Flow<Any?>): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect {
        collector.emit(it)
    }
}
