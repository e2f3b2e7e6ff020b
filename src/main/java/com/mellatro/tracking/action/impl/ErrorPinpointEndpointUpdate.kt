package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

// Pinpointエンドポイント更新エラー
class ErrorPinpointEndpointUpdate : LogsCommonEvent
