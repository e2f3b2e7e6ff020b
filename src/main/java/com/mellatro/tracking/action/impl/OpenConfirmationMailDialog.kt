package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * プロフィール更新時の再認証ダイアログを開く
 */
class OpenConfirmationMailDialog : LogsCommonEvent
