/*
 * Log event holding a movie id, an optional news id and a from string.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class PlayVideo(
    val movieId: Int,
    val newsId: Int?,
    val from: String? = ""
) : LogsCommonEvent
