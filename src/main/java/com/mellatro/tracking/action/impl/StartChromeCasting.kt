/*
 * Logged event naming a movie by its id as text and a source category. The static factory derives
 * both values from a picked model and an optional room status.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.firebase.dto.LiveRoomStatusType
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.valueobject.log.LogsCommonEvent
import kotlin.jvm.JvmStatic

class StartChromeCasting(val liveMovieId: String = "", val from: String = "") : LogsCommonEvent {

    companion object {
        @JvmStatic
        fun of(model: PickedLiveMovieModel, liveStatus: LiveRoomStatusType?): StartChromeCasting {
            return StartChromeCasting(
                    model.id.toString(),
                    when (liveStatus) {
                        // Open, on-air and closed rooms all map to the same live category.
                        LiveRoomStatusType.OPEN, LiveRoomStatusType.ONAIR, LiveRoomStatusType.CLOSE -> {
                            "live_movie"
                        }
                        LiveRoomStatusType.ON_DEMAND -> {
                            "ondemand_movie"
                        }
                        else -> {
                            ""
                        }
                    }
            )
        }
    }
}
