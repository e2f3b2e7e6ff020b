/*
 * Log event for closing an article view, carrying its news id and enterprise flag.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ArticleViewClose(
        val newsId: Int,

        val enterprise: Boolean
) : LogsCommonEvent
