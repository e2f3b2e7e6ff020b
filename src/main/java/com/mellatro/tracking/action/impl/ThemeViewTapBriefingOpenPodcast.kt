package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * フォロー画面のポッドキャストバナーをタップ
 *
 * @param id ポッドキャストID
 */
data class ThemeViewTapBriefingOpenPodcast(
    val id: String,
    val themeId: String? = null,
) : LogsCommonEvent
