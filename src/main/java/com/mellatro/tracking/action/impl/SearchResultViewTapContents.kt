/*
 * Log event for a tap on search result contents; keyword and tab are required, while the IDs and
 * positions may be null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class SearchResultViewTapContents(
    val keyword: String,
    val tab: String,
    val newsId: Int?,
    val userId: Int?,
    val movieId: Int?,
    val bookId: Int?,
    val index: Int?,
    val carouselIndex: Int?,
    val page: Int?,
) : LogsCommonEvent
