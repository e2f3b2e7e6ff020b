package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * tap_login_fb
 * 外部ログインボタン Facebook
 */
data class TapLoginFb(
    val from: String?
) : LogsCommonEvent
