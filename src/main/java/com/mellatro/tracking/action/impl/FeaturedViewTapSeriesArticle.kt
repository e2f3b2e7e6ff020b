/*
 * Immutable LogsCommonEvent that pairs a news id with an index, compared by value.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class FeaturedViewTapSeriesArticle(
    val newsId: Int,
    val index: Int,
) : LogsCommonEvent
