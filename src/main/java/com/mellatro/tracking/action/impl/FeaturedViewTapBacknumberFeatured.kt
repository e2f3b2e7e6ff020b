/*
 * Log event carrying a tapped book's id and its carousel index.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class FeaturedViewTapBacknumberFeatured(val bookId: Int, val carouselIndex: Int) :
    LogsCommonEvent
