/*
 * Presents an untyped source flow as a flow of FinishActivityFromPIPClose by wrapping each
 * downstream collector in FinishActivityCastCollector. It does no filtering, so a non-matching
 * item ends collection with an exception.
 */
package com.mellatro.live

import com.mellatro.bus.event.FinishActivityFromPIPClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FinishActivityCastFlow(
        private val source: Flow<Any?>
) : Flow<FinishActivityFromPIPClose> {

    override suspend fun collect(collector: FlowCollector<FinishActivityFromPIPClose>) {
        source.collect(FinishActivityCastCollector(collector))
    }
}
