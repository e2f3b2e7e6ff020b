/*
 * Value-compared LogsCommonEvent whose only data is a nullable from string.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapRegisterMail(
    val from: String?,
) : LogsCommonEvent
