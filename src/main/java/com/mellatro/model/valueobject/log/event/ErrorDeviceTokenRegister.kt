/*
 * Log event value whose cause string is nullable, so it can be sent without a cause.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ErrorDeviceTokenRegister(
    val cause: String?,
) : LogsCommonEvent
