/*
 * Value-equal LogsCommonEvent carrying a news id and an enterprise flag, neither optional.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ArticleViewTapCommentModalCloseButton(
    val newsId: Int,
    val enterprise: Boolean
) : LogsCommonEvent
