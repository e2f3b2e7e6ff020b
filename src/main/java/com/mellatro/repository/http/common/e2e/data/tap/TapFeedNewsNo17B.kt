/*
 * Holds only the TAP_ARTICLE and THEME_VIEW_TAP_MODULE lists, typed with TapModuleB, and has no
 * ADV_CLICK list.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo17B(
    val TAP_ARTICLE: List<TapArticle>,
    val THEME_VIEW_TAP_MODULE: List<TapModuleB>
) : ExpectedObject
