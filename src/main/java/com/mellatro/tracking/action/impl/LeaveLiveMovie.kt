/*
 * Log event for leaving a live movie, with optional stay time and source.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class LeaveLiveMovie(
    val liveMovieId: Int,
    val stayTime: Long?,
    val liveStatus: String = "",
    val from: String? = ""
) : LogsCommonEvent
