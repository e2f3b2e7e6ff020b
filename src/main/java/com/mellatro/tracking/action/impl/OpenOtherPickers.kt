/*
 * LogsCommonEvent data class with nullable news id and section.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenOtherPickers(
    val newsId: Int?,
    val section: String?
): LogsCommonEvent
