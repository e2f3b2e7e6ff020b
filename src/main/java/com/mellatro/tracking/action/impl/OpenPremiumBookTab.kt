/*
 * LogsCommonEvent data class carrying only a nullable from string.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenPremiumBookTab(
    val from: String?
): LogsCommonEvent
