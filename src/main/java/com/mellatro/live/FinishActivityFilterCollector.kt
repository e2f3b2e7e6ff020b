/*
 * Forwards only FinishActivityFromPIPClose values to the wrapped collector and silently drops
 * everything else, including null, so a later cast to that type succeeds for every item that gets
 * through.
 */
package com.mellatro.live

import com.mellatro.bus.event.FinishActivityFromPIPClose
import kotlinx.coroutines.flow.FlowCollector

class FinishActivityFilterCollector(
        private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value !is FinishActivityFromPIPClose) return
        collector.emit(value)
    }
}
