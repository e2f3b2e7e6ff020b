/*
 * Immutable LogsCommonEvent with a required type string and a message that may be null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapUpdateMessage(
    val type: String,
    val message: String?
) : LogsCommonEvent
