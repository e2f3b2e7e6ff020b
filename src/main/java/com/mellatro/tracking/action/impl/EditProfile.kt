package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

// ユーザ設定のプロフィール編集
data class EditProfile(
        val from: String?
) : LogsCommonEvent
