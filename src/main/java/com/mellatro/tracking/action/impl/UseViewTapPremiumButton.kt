package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * アプリ使い方画面プレミアムボタンタップ
 */
class UseViewTapPremiumButton : LogsCommonEvent
