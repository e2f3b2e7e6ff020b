/*
 * Log event for showing a deep link confirmation dialog, with its target ids and theme.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ShowDeeplinkConfirmDialog(
    val newsId: Int?,
    val userId: Int?,
    val liveMovieId: Int?,
    val theme: String?
) : LogsCommonEvent
