/*
 * Views an untyped source as a flow of PlaybackEvent by wrapping each collector in
 * PlaybackEventCastCollector; it does no filtering, so a non-PlaybackEvent item aborts collection.
 */
package com.mellatro.live

import com.mellatro.model.valueobject.type.PlaybackEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaybackEventCastFlow(
        private val source: Flow<Any?>
) : Flow<PlaybackEvent> {

    override suspend fun collect(collector: FlowCollector<PlaybackEvent>) {
        source.collect(PlaybackEventCastCollector(collector))
    }
}
