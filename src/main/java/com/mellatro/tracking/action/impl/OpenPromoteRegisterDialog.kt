/*
 * Event for the register promotion dialog; from is a required, non-null string.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenPromoteRegisterDialog(val from: String): LogsCommonEvent
