/*
 * Finishes the given activity for every value it receives, after a cast that throws on anything
 * other than FinishActivityFromPIPClose.
 */
package com.mellatro.live

import com.mellatro.bus.event.FinishActivityFromPIPClose
import kotlinx.coroutines.flow.FlowCollector

class FinishActivityCollector(
        private val activity: LiveMovieActivity
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        value as FinishActivityFromPIPClose
        activity.finish()
    }
}
