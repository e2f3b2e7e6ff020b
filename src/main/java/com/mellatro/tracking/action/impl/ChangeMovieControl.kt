/*
 * LogsCommonEvent value holding a liveMovieId, a mode string and premium and temporary flags.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ChangeMovieControl(
    val liveMovieId: Int,
    val mode: String,
    val premium: Boolean,
    val temporary: Boolean
) : LogsCommonEvent {
    companion object {
        @JvmStatic
        fun of(liveMovieId: Int, mode: String, premium: Boolean, temporary: Boolean): ChangeMovieControl {
            return ChangeMovieControl(liveMovieId, mode, premium, temporary)
        }
    }
}
