/*
 * Carries a single from string as a data-class LogsCommonEvent.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenPromoteRegisterDialog(val from: String) : LogsCommonEvent
