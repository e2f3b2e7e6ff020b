/*
 * Same fields as TapFeedNewsNo7B: TAP_ARTICLE entries plus THEME_VIEW_TAP_MODULE entries typed
 * TapModuleB.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo9B(
    val TAP_ARTICLE: List<TapArticle>,
    val THEME_VIEW_TAP_MODULE: List<TapModuleB>
) : ExpectedObject
