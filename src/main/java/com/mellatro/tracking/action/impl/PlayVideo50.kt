/*
 * Mirrors PlayVideo's fields and defaults under its own distinct LogsCommonEvent class.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class PlayVideo50(
    val movieId: Int,
    val newsId: Int?,
    val from: String? = ""
) : LogsCommonEvent
