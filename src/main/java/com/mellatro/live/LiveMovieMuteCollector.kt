/*
 * Applies each emitted mute flag to the fragment's video view on the main thread: true mutes the
 * video and false unmutes it.
 */
package com.mellatro.live

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class LiveMovieMuteCollector(private val fragment: LiveMovieFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        withContext(Dispatchers.Main) {
            // An emission that arrives while the fragment is not resumed is dropped, not queued,
            // so the video keeps its current mute state.
            if (!fragment.isResumed) return@withContext
            if (value) {
                fragment.binding.video.mute()
            } else {
                fragment.binding.video.unmute()
            }
        }
    }
}
