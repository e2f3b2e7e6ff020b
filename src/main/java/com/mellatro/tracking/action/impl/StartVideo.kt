/*
 * Event for a video start, carrying the movie id, an optional news id and a source.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class StartVideo(
    val movieId: Int,
    val newsId: Int?,
    val from: String? = ""
) : LogsCommonEvent
