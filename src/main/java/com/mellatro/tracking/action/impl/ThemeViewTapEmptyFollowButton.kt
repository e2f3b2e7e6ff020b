package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * 関連ニュースが存在しない場合のフォローボタン押下
 */
class ThemeViewTapEmptyFollowButton : LogsCommonEvent
