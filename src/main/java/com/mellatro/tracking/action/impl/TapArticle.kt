/*
 * Event data for an article tap; sponsored defaults to false and mode to an empty string, and
 * nullable parameters without defaults must still be passed.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapArticle(
    val newsID: Int,
    val supplierID: Int?,
    val sponsored: Boolean = false,
    val position: Int,
    val mode: String? = "",
    val carouselPosition: Int?,
    val adId: String?,
    val index: Int?,
    val moduleId: String?,
    val place: String?,
    val themeId: String?
) : LogsCommonEvent
