/*
 * Event needing only movieId; other fields default, with fromMovieId defaulting to null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class MovieViewOpen(
    val from: String = "",
    val movieId: Int,
    val liveStatus: String = "",
    val fromMovieId: Int? = null
) : LogsCommonEvent
