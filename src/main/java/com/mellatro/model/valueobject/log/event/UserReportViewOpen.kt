package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Logged 通報モーダル起動時
 */
data class UserReportViewOpen(
    val userId: Int
) : LogsCommonEvent
