/*
 * Log event for opening an article view. from may be omitted when callers pass the other arguments
 * by name.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ArticleViewOpen(
        val from: String = "",

        val newsId: Int,

        val enterprise: Boolean,
) : LogsCommonEvent
