/*
 * Log event of three integer ids, built directly or through a static factory.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class CompleteMovie(
    val id: Int,
    val movie: Int,
    val publisher: Int
) : LogsCommonEvent {
    /**
     * The factory passes its arguments through in declaration order.
     */
    companion object {
        @JvmStatic
        fun of(id: Int, movie: Int, publisher: Int): CompleteMovie = CompleteMovie(
            id, movie, publisher
        )
    }
}
