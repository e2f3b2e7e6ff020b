/*
 * Event for a stopped cast, built by two factories that store the id as text and add a source
 * label.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.firebase.dto.LiveRoomStatusType
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.valueobject.log.LogsCommonEvent

data class StopChromeCasting(
    val liveMovieId: String = "",
    val from: String = ""
) : LogsCommonEvent {
    companion object {
        @JvmStatic
        fun of(model: PickedLiveMovieModel, liveStatus: LiveRoomStatusType?): StopChromeCasting {
            return StopChromeCasting(
                model.id.toString(),
                when (liveStatus) {
                    // Open, on-air and closed rooms all count as live; a null or other status
                    // leaves the source empty.
                    LiveRoomStatusType.OPEN, LiveRoomStatusType.ONAIR, LiveRoomStatusType.CLOSE ->
                        "live_movie"
                    LiveRoomStatusType.ON_DEMAND -> "ondemand_movie"
                    else -> ""
                }
            )
        }
        @JvmStatic
        fun of(movieId: Int): StopChromeCasting {
            // Used when no room status is at hand, so the source is fixed.
            return StopChromeCasting(movieId.toString(), "navigation_bar")
        }
    }
}
