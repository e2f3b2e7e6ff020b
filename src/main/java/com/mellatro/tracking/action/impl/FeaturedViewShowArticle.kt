/*
 * Log event for an article shown in the featured view, with its placement; movieId, index and
 * carouselPosition have no defaults, so callers must pass them.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class FeaturedViewShowArticle(
    val newsId: Int,
    val movieId: Int?,
    val sponsored: Boolean? = false,
    val premium: Boolean? = false,
    val position: String? = "",
    val sectionType: String? = "",
    val index: Int?,
    val carouselPosition: Int?
) : LogsCommonEvent
