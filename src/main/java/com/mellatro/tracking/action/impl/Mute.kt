package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Holds a user id and an origin string that defaults to empty.
 */
data class Mute(
    val user: Int,
    val from: String = ""
) : LogsCommonEvent
