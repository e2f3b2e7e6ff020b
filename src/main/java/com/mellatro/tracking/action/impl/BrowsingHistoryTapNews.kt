/*
 * Value-equal LogsCommonEvent carrying only a news id, with no enterprise flag.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class BrowsingHistoryTapNews(
    val newsId: Int,
) : LogsCommonEvent
