package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * テーマタブ > トレンド入門  おすすめコメントを見るボタン押下
 */
class ThemeViewTapTrendCommentMore : LogsCommonEvent
