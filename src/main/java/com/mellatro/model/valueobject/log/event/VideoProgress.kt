/*
 * Log event value for video progress, in which progress is the only non-nullable field.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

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
