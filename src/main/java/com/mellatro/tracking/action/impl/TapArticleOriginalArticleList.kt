/*
 * Event data for a tap in the original article list, holding newsId and index.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapArticleOriginalArticleList(
        val newsId: Int,
        val index: Int,
) : LogsCommonEvent
