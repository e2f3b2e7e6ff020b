package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

// ユーザ設定のパスワードの設定
data class EditPassword(
        val code: String?,
        val message: String?
) : LogsCommonEvent
