package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * ユーザガイドを閉じる
 *
 * @param userGuideKey ユーザーガイドを特定するキー
 */
data class ThemeViewTapCloseUserGuide(
    val userGuideKey: String,
    val themeId: String? = null,
) : LogsCommonEvent
