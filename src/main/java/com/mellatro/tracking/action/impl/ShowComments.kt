/*
 * Log event recording that a news item's comments were shown at a list position.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ShowComments(
    val newsId: Int?,
    val position: Int
) : LogsCommonEvent
