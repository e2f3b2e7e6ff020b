/*
 * Log event recording that other comments on a news item were shown.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ShowOtherComments(
    val newsId: Int?
) : LogsCommonEvent
