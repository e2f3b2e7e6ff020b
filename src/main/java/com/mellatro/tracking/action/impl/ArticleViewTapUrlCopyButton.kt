/*
 * Value-equal LogsCommonEvent carrying a news id, an enterprise flag and an optional type string.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ArticleViewTapUrlCopyButton(
    val newsId: Int,
    val type: String = "",
    val enterprise: Boolean
) : LogsCommonEvent
