/*
 * LogsCommonEvent data class holding one optional from string for logging.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapRegisterTw(
    val from: String?,
) : LogsCommonEvent
