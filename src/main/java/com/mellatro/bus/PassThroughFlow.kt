/*
 * Re-emits every item of the wrapped flow unchanged and in order when collected.
 */
package com.mellatro.bus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PassThroughFlow(private val flow: Flow<Any>): Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) = flow.collect {
        collector.emit(it)
    }
}
