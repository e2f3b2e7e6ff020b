/*
 * Immutable LogsCommonEvent holding a book id and carousel index, compared field by field.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class FeaturedViewTapOriginalBook(
    val bookId: Int,
    val carouselIndex: Int
) : LogsCommonEvent
