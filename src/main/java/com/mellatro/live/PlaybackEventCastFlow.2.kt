package com.mellatro.live

import com.mellatro.model.valueobject.type.PlaybackEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackEventCastFlow(
    private val source: Flow<Any>
) : Flow<PlaybackEvent> {

    /**
     * Every value must be a PlaybackEvent; anything else throws ClassCastException out of collect.
     */
    override suspend fun collect(collector: FlowCollector<PlaybackEvent>) {
        source.collect { value ->
            collector.emit(value as PlaybackEvent)
        }
    }
}
