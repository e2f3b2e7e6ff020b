/*
 * Log event data class with one required Int; the companion factory `from` only forwards it to the
 * constructor.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenLiveMovie(
        val liveMovieId: Int
) : LogsCommonEvent {
    companion object {
        fun from(
                liveMovieId: Int
        ): OpenLiveMovie = OpenLiveMovie(liveMovieId)
    }
}
