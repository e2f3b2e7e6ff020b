package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * アンミュート実行
 */
data class Unmute(val user: Int, val from: String = "") : LogsCommonEvent
