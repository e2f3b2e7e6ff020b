/*
 * Immutable event value carrying only the from string given at construction.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class CancelPromoteRegisterDialog(
    val from: String
) : LogsCommonEvent
