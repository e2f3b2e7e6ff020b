/*
 * Log event with two ids, query and news, either of which may be null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapQueryNotification(val queryId: Int?, val newsId: Int?) : LogsCommonEvent
