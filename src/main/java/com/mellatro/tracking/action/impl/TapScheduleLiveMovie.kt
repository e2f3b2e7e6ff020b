/*
 * Carries two live movie ids and a status string as a LogsCommonEvent.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapScheduleLiveMovie(
    val liveMovieId: Int,
    val toLiveMovieId: Int,
    val liveStatus: String
) : LogsCommonEvent
