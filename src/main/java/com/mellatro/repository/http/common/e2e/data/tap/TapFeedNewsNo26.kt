/*
 * Shaped like TapFeedNewsNo25 but a distinct type, so the generated equals never matches across
 * them.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo26(
    val TAP_ARTICLE: List<TapArticle>,
    val THEME_VIEW_TAP_MODULE: List<TapModule>,
    val ADV_CLICK: List<TapAdArticle>
) : ExpectedObject
