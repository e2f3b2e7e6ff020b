/*
 * Bundles TapArticle, TapModule and TapAdArticle lists under TAP_ARTICLE, FEED_VIEW_TAP_MODULE and
 * ADV_CLICK; equality checks all three.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo6(
    val TAP_ARTICLE: List<TapArticle>,
    val FEED_VIEW_TAP_MODULE: List<TapModule>,
    val ADV_CLICK: List<TapAdArticle>
) : ExpectedObject
