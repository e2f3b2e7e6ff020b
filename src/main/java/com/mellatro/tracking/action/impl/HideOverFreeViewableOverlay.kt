/*
 * Logging event that holds an optional live movie id and seek second.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class HideOverFreeViewableOverlay(
        val liveMovieId: Int?,
        val seekSecond: Long?
): LogsCommonEvent
