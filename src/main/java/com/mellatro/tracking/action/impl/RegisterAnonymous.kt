/*
 * LogsCommonEvent data class whose only field is a required user id.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class RegisterAnonymous(
    val userId: Int
) : LogsCommonEvent
