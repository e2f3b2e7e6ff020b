/*
 * Common log event that records nothing but an integer user id.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class RollbackUI(
    val userId: Int
): LogsCommonEvent
