/*
 * Value-equal LogsCommonEvent carrying a news id, an enterprise flag and an optional mode string.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ArticleViewTapShareButton(
    val newsId: Int,
    val mode: String = "",
    val enterprise: Boolean
) : LogsCommonEvent
