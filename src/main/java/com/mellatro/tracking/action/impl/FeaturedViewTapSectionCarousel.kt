/*
 * Immutable LogsCommonEvent holding a section type, two positions and nullable news and movie ids.
 * Nothing requires either id to be set.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class FeaturedViewTapSectionCarousel(
    val sectionType: String,
    val newsId: Int?,
    val movieId: Int?,
    val index: Int,
    val carouselIndex: Int
) : LogsCommonEvent
