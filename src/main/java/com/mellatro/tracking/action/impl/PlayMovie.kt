/*
 * Common log event for movie playback; publisherId defaults to empty.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class PlayMovie(
    val adId: String,
    val publisherId: String = "",
    val movie: String
) : LogsCommonEvent
