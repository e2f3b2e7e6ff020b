/*
 * Casts each incoming value to PlaybackEvent before emitting it downstream; a value of another
 * type, or null, throws instead.
 */
package com.mellatro.live

import com.mellatro.model.valueobject.type.PlaybackEvent
import kotlinx.coroutines.flow.FlowCollector

class PlaybackEventCastCollector(
        private val collector: FlowCollector<PlaybackEvent>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        value as PlaybackEvent
        collector.emit(value)
    }
}
