package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * テーマタブ > トレンド入門  解説するキーワード押下
 */
data class ThemeViewTapTrendWord(
    val keyword: String,
    val index: Int
) : LogsCommonEvent
