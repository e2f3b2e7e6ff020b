/*
 * Lets a FinishActivityFromPIPClose collector accept untyped values by casting each one before
 * forwarding it; any other value, null included, makes emit throw.
 */
package com.mellatro.live

import com.mellatro.bus.event.FinishActivityFromPIPClose
import kotlinx.coroutines.flow.FlowCollector

class FinishActivityCastCollector(
        private val collector: FlowCollector<FinishActivityFromPIPClose>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        value as FinishActivityFromPIPClose
        collector.emit(value)
    }
}
