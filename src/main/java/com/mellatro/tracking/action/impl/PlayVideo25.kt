/*
 * Same fields and defaults as PlayVideo, kept as a separate LogsCommonEvent type.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class PlayVideo25(
    val movieId: Int,
    val newsId: Int?,
    val from: String? = ""
) : LogsCommonEvent
