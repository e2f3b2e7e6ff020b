/*
 * Log event for opening an activity; the source `from` may be null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenActivity(
    val from: String?
) : LogsCommonEvent
