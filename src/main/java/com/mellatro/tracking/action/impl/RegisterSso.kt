/*
 * LogsCommonEvent data with nullable organization and user ids, neither of which has a default.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class RegisterSso(
    val organizationId: Int?,
    val userId: Int?
) : LogsCommonEvent
