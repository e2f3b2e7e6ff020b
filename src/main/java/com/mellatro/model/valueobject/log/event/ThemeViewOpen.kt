package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * オープンイベント
 * テーマに関するオープン系を送るためのログデータ
 */
data class ThemeViewOpen(
  val following: Boolean? = true,
  val themeId: String
) : LogsCommonEvent
