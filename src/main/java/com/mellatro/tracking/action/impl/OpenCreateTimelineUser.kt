package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Userの作成画面を開く
 */
class OpenCreateTimelineUser : LogsCommonEvent
