/*
 * Log event data class carrying an optional `from` string, which may be null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenEditQueryNotification(
        val from: String?
) : LogsCommonEvent
