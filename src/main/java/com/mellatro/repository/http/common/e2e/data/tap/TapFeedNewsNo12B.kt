package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

/**
 * Tap - ニュースNo.12B（テーマタブ）
 */
data class TapFeedNewsNo12B(
    val TAP_ARTICLE: List<TapArticle>,
    val THEME_VIEW_TAP_MODULE: List<TapModuleB>,
) : ExpectedObject
