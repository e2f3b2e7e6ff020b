package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * クローズイベント
 */
data class ThemeViewClose(
  val following: Boolean = true,
  val themeId: String
) : LogsCommonEvent
