package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Logged when unfollow
 */
data class Unfollow(
    val userId: Int,
    val place: String
) : LogsCommonEvent
