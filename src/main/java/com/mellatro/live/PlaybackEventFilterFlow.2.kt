package com.mellatro.live

import com.mellatro.model.valueobject.type.PlaybackEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Values that are not playback events are skipped; the rest keep their order.
 */
internal class PlaybackEventFilterFlow(
    private val source: Flow<Any>
) : Flow<Any> {

    // Passes on only values that are playback events
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { value ->
            if (value is PlaybackEvent) {
                collector.emit(value)
            }
        }
    }
}
