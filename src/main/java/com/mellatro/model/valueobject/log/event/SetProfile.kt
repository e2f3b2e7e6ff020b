package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * プロフィール情報の設定
 */
class SetProfile : LogsCommonEvent
