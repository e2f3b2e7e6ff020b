/*
 * Log event holding a snapshot of on-demand movie playback: movie id, start and stop seconds,
 * progress ratio and duration, copied from the tracking logic.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.logic.OndemandTrackingLogic
import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OndemandMovieEvent(
        val liveMovieId: Int,
        val playStartMovieSeconds: Long,
        val playStopMovieSecondspe: Long,
        val progressRatiossion: Long,
        val duration: Long
) : LogsCommonEvent {
    companion object {
        /**
         * Static for Java callers; arguments are positional, so playStopMovieSeconds fills
         * playStopMovieSecondspe and progressRatio() is evaluated once, here.
         */
        @JvmStatic
        fun of(model: OndemandTrackingLogic): OndemandMovieEvent = OndemandMovieEvent(
                model.liveMovieId,
                model.playStartMovieSeconds,
                model.playStopMovieSeconds,
                model.progressRatio(),
                model.duration
        )
    }
}
