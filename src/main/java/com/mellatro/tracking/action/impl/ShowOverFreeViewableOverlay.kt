/*
 * Logged event holding a live movie id and a seek second that defaults to zero.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ShowOverFreeViewableOverlay(
    val liveMovieId: Int,
    val seekSecond: Long = 0L
) : LogsCommonEvent
