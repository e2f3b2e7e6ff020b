/*
 * Loggable LogsCommonEvent carrying a nullable from string, compared by value.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapRegisterLn(
    val from: String?,
) : LogsCommonEvent
