/*
 * Holds TAP_ARTICLE, THEME_VIEW_TAP_MODULE and ADV_CLICK lists as an ExpectedObject; data-class
 * equality compares all three lists in order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo6B(
        val TAP_ARTICLE: List<TapArticle>,
        val THEME_VIEW_TAP_MODULE: List<TapModuleB>,
        val ADV_CLICK: List<TapAdArticle>
) : ExpectedObject
