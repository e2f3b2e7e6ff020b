/*
 * Logged event pairing a live movie id, a target live movie id and a status string.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapRelatedLiveMovie(
    val liveMovieId: Int,
    val toLiveMovieId: Int,
    val liveStatus: String,
) : LogsCommonEvent
