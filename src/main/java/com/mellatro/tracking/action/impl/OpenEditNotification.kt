/*
 * Log event data class holding one nullable string, compared by value.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenEditNotification(
        val from: String?
) : LogsCommonEvent
