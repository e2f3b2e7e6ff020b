/*
 * Pairs a TapArticle list with a THEME_VIEW_TAP_MODULE list of TapModuleB; equality checks both
 * lists.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo3B(
    val TAP_ARTICLE: List<TapArticle>,
    val THEME_VIEW_TAP_MODULE: List<TapModuleB>,
) : ExpectedObject
