/*
 * Log event holding only a userId; because it is a data class, instances with equal userIds
 * compare equal.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ReportUser(
    val userId: Int
) : LogsCommonEvent
