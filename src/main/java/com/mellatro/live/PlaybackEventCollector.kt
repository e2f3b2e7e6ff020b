/*
 * Collects playback events from a flow and applies each one to the on-demand movie fragment on the
 * main thread. Events that arrive while the fragment is not resumed are dropped, not queued or
 * replayed. Mute events switch the video's sound, and screen size, rewind, skip, previous and next
 * events call into the fragment, with previous and next both replacing the movie by id. An
 * auto-play event hides the controller and shows the auto-play view unless it is already showing,
 * and any other event type is ignored.
 */
package com.mellatro.live

import com.mellatro.model.valueobject.type.PlaybackAutoPlayViewShowEventType
import com.mellatro.model.valueobject.type.PlaybackEvent
import com.mellatro.model.valueobject.type.PlaybackMuteEventType
import com.mellatro.model.valueobject.type.PlaybackNextEventType
import com.mellatro.model.valueobject.type.PlaybackPreviousEventType
import com.mellatro.model.valueobject.type.PlaybackRewindEventType
import com.mellatro.model.valueobject.type.PlaybackScreenSizeChangeEventType
import com.mellatro.model.valueobject.type.PlaybackSkipEventType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PlaybackEventCollector(
    private val fragment: OndemandMovieFragment
) : FlowCollector<PlaybackEvent> {

    override suspend fun emit(value: PlaybackEvent) {
        // Switching to Main lets upstream emit on any dispatcher while every binding and view call
        // here runs on the UI thread.
        withContext(Dispatchers.Main) {
            if (fragment.isResumed.not()) {
                return@withContext
            }
            when (value) {
                is PlaybackMuteEventType -> {
                    if (value.isMute) {
                        fragment.binding.video.mute()
                    } else {
                        fragment.binding.video.unmute()
                    }
                }
                is PlaybackScreenSizeChangeEventType -> fragment.handleScreenSizeChange()
                is PlaybackRewindEventType -> fragment.onCLickRewind()
                is PlaybackSkipEventType -> fragment.onClickSkip()
                is PlaybackPreviousEventType -> fragment.replaceMovie(value.movieId)
                is PlaybackNextEventType -> fragment.replaceMovie(value.movieId)
                is PlaybackAutoPlayViewShowEventType -> {
                    // Returning here keeps a repeated event from hiding the controller again and
                    // re-showing an auto-play view already on screen.
                    if (fragment.binding.autoPlayView.isShownAutoPlay) {
                        return@withContext
                    }
                    fragment.hideController()
                    fragment.binding.autoPlayView.show()
                }
                else -> {}
            }
        }
    }
}
