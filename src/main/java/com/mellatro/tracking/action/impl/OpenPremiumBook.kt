/*
 * LogsCommonEvent with nullable from; sectionName defaults to null when omitted.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenPremiumBook(
    val from: String?,
    val sectionName: String?=null
): LogsCommonEvent
