/*
 * Holds a movie id, a seek offset in seconds and premium and temporary flags as an immutable
 * LogsCommonEvent value, built by the constructor or the static of factory.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ChangeMoviePosition(
        val liveMovieId: Int,
        val seekSecond: Long,
        val premium: Boolean,
        val temporary: Boolean
) : LogsCommonEvent {
    companion object {
        @JvmStatic
        fun of(
                liveMovieId: Int,
                seekSecond: Long,
                premium: Boolean,
                temporary: Boolean
        ) = ChangeMoviePosition(
                liveMovieId = liveMovieId,
                seekSecond = seekSecond,
                premium = premium,
                temporary = temporary
        )
    }
}
