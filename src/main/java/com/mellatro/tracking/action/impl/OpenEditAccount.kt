package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * アカウント情報編集画面を開く
 */
class OpenEditAccount : LogsCommonEvent
