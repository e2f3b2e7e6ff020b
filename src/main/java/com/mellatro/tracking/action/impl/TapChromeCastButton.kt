/*
 * Builds the Chromecast button tap log event, with factories that turn a movie id, or a picked
 * live movie and its room status, into an id string and a source label.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.firebase.dto.LiveRoomStatusType
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapChromeCastButton(val liveMovieId: String = "",
                               val from: String = ""
) : LogsCommonEvent {

    companion object {

        @JvmStatic
        fun of(movieId: Int) = TapChromeCastButton(
                liveMovieId = movieId.toString(),
                from = "navigation_bar"
        )

        @JvmStatic
        fun of(model: PickedLiveMovieModel, liveStatus: LiveRoomStatusType?) = TapChromeCastButton(
                liveMovieId = model.id.toString(),
                from = when (liveStatus) {
                    // A closed room still logs live_movie; a null status, or any status not listed
                    // here, logs an empty source.
                    LiveRoomStatusType.OPEN,
                    LiveRoomStatusType.ONAIR,
                    LiveRoomStatusType.CLOSE -> "live_movie"
                    LiveRoomStatusType.ON_DEMAND -> "ondemand_movie"
                    else -> ""
                }
        )
    }
}
