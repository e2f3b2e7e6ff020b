package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * COMPASSの配信メール設定画面を開く
 */
class OpenEditMailmagazineNotification : LogsCommonEvent
