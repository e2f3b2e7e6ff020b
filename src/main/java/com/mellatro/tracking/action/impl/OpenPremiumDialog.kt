/*
 * LogsCommonEvent data class carrying only a nullable reason string.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenPremiumDialog(
    val reason: String?
): LogsCommonEvent
