/*
 * Log event data class whose only field, `from`, may be null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenFollowers(
        val from: String?
) : LogsCommonEvent
