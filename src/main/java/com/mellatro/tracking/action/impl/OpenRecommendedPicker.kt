package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * ピッカーを開く
 */
data class OpenRecommendedPicker(val from: String?): LogsCommonEvent
