package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * アカウント編集-ログアウト
 */
class TapEditAccountLogout : LogsCommonEvent
