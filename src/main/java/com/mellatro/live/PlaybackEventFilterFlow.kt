/*
 * Wraps each collector in PlaybackEventFilterCollector, so collection sees only the source's
 * PlaybackEvent items, still typed as Any?.
 */
package com.mellatro.live

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaybackEventFilterFlow(
        private val source: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(PlaybackEventFilterCollector(collector))
    }
}
