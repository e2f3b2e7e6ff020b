/*
 * Immutable event value holding a logout flag and a tab string.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class AuthenticationViewOpen(
    val logout: Boolean,
    val tab: String
) : LogsCommonEvent
