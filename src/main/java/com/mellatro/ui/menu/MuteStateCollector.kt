/*
 * Applies each emitted mute flag to the fragment's video view.
 */
package com.mellatro.ui.menu

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class MuteStateCollector(private val fragment: OfflineMovieFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Switches to the main thread because view calls must run there, whatever dispatcher the
        // flow is collected on.
        withContext(Dispatchers.Main) {
            // Values that arrive while the fragment is not resumed are dropped, not queued, so the
            // video keeps its current state.
            if (!fragment.isResumed) {
                return@withContext
            }
            if (value) {
                fragment.binding.video.mute()
            } else {
                fragment.binding.video.unmute()
            }
        }
    }
}
