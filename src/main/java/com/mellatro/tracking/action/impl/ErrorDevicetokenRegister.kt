package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

// デバイストークン登録エラー
data class ErrorDevicetokenRegister(
        val cause: String?
) : LogsCommonEvent
