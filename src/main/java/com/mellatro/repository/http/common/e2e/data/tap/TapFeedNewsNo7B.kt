/*
 * Pairs expected TAP_ARTICLE entries with THEME_VIEW_TAP_MODULE entries typed TapModuleB.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

/**
 * Data-class equality compares both lists element by element in order.
 */
data class TapFeedNewsNo7B(
    val TAP_ARTICLE: List<TapArticle>,
    val THEME_VIEW_TAP_MODULE: List<TapModuleB>
) : ExpectedObject
