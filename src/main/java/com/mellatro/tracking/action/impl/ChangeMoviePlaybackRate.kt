/*
 * LogsCommonEvent value holding a liveMovieId, a rate kept as a string, and premium and temporary
 * flags.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ChangeMoviePlaybackRate(
    val liveMovieId: Int,
    val rate: String,
    val premium: Boolean,
    val temporary: Boolean
) : LogsCommonEvent {
    companion object {
        @JvmStatic
        fun of(liveMovieId: Int, rate: String, premium: Boolean, temporary: Boolean): ChangeMoviePlaybackRate {
            return ChangeMoviePlaybackRate(liveMovieId, rate, premium, temporary)
        }
    }
}
