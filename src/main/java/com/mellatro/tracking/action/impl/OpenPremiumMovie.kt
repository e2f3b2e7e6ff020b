package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * ムービーを開く
 */
data class OpenPremiumMovie(val from: String?, val bookId: Int? = null): LogsCommonEvent
