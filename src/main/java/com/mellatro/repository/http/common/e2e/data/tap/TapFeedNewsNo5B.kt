/*
 * Bundles three lists as an ExpectedObject: TapArticle and TapAdArticle entries, plus
 * THEME_VIEW_TAP_MODULE entries of TapModuleB.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo5B(
    val TAP_ARTICLE: List<TapArticle>,
    val THEME_VIEW_TAP_MODULE: List<TapModuleB>,
    val ADV_CLICK: List<TapAdArticle>
) : ExpectedObject
