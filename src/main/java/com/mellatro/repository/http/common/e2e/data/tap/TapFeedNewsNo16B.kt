/*
 * Pairs the TAP_ARTICLE and ADV_CLICK lists with a THEME_VIEW_TAP_MODULE list of TapModuleB, and
 * data-class equality checks each list in order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo16B(
    val TAP_ARTICLE: List<TapArticle>,
    val THEME_VIEW_TAP_MODULE: List<TapModuleB>,
    val ADV_CLICK: List<TapAdArticle>
) : ExpectedObject
