/*
 * Holds video progress plus placement and module details as a LogsCommonEvent data class.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Only progress is non-null; from, place, adId and moduleType default to empty strings, themeId to
 * null, and the rest must be passed.
 */
data class VideoProgress(
    val movieId: Int?,
    val newsId: Int?,
    val from: String? = "",
    val progress: Int,
    val place: String? = "",
    val sponsored: Boolean?,
    val position: Int?,
    val carouselPosition: Int?,
    val adId: String? = "",
    val moduleId: String?,
    val moduleType: String? = "",
    val themeId: String? = null
) : LogsCommonEvent
