/*
 * Holds three lists as an ExpectedObject; the generated equals compares each list element by
 * element, in order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo25(
    val TAP_ARTICLE: List<TapArticle>,
    val THEME_VIEW_TAP_MODULE: List<TapModule>,
    val ADV_CLICK: List<TapAdArticle>
) : ExpectedObject
