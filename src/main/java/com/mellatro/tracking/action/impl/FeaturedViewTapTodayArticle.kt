/*
 * LogsCommonEvent holding a news id and an index, the same shape as the series-article event.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class FeaturedViewTapTodayArticle(
    val newsId: Int,
    val index: Int,
) : LogsCommonEvent
