/*
 * Holds the same shape as TapFeedNewsNo15, but its module list is THEME_VIEW_TAP_MODULE, typed as
 * TapModuleB; equality compares every list in order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo15B(
    val TAP_ARTICLE: List<TapArticle>,
    val THEME_VIEW_TAP_MODULE: List<TapModuleB>,
    val ADV_CLICK: List<TapAdArticle>
) : ExpectedObject
