/*
 * Event holding two nullable Int ids; data-class equality compares both values.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class LoginSso(
        val organizationId: Int?,
        val userId: Int?
) : LogsCommonEvent
