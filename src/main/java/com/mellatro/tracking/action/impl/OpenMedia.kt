/*
 * Log event data class pairing a nullable Int with a nullable `from` string.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenMedia(
        val userId: Int?,
        val from: String?
) : LogsCommonEvent
