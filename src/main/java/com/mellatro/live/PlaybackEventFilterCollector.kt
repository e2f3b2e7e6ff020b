/*
 * Forwards only PlaybackEvent values to the wrapped collector and drops all others, null included,
 * without any signal.
 */
package com.mellatro.live

import com.mellatro.model.valueobject.type.PlaybackEvent
import kotlinx.coroutines.flow.FlowCollector

class PlaybackEventFilterCollector(
        private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value !is PlaybackEvent) return
        collector.emit(value)
    }
}
