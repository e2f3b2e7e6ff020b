/*
 * A LogsCommonEvent for opening a user timeline, carrying the source, user ID and via.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenUserTimeline(
        val from: String?,
        val userId: Int,
        val via: Int?
) : LogsCommonEvent
