/*
 * Holds a movie id, a quality string and premium and temporary flags as an immutable
 * LogsCommonEvent value.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.logic.LiveMovieLogic
import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ChangeMovieQuality(
        val liveMovieId: Int,
        val quality: String,
        val premium: Boolean,
        val temporary: Boolean
) : LogsCommonEvent {
    companion object {
        @JvmStatic
        fun of(
                liveMovieId: Int,
                quality: LiveMovieLogic.Quality,
                premium: Boolean,
                temporary: Boolean
        ) = ChangeMovieQuality(
                liveMovieId = liveMovieId,
                quality = quality.name,
                premium = premium,
                temporary = temporary
        )
    }
}
