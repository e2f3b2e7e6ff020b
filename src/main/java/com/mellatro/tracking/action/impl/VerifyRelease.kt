/*
 * Holds two nullable strings, from and reason, as a LogsCommonEvent, with data-class value
 * equality.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class VerifyRelease(
    val from: String?,
    val reason: String?
) : LogsCommonEvent
