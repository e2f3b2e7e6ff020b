/*
 * Same fields as TapFeedNewsNo25, except THEME_VIEW_TAP_MODULE holds TapModuleB items; the
 * generated equals never matches a TapFeedNewsNo25.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo25B(
    val TAP_ARTICLE: List<TapArticle>,
    val THEME_VIEW_TAP_MODULE: List<TapModuleB>,
    val ADV_CLICK: List<TapAdArticle>
) : ExpectedObject
