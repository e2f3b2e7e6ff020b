/*
 * Log event for an app link; `type` must be passed, while book, article and target ids default to
 * null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenAppLink(
        val type: String?,
        val bookId: Int? = null,
        val articleId: Int? = null,
        val to: Int? = null
) : LogsCommonEvent
