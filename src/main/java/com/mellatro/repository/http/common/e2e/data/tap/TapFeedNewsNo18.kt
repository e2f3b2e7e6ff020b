/*
 * Holds TapArticle, TapModule and TapAdArticle lists; data-class equality needs all three lists to
 * match element by element, in order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo18(
        val TAP_ARTICLE: List<TapArticle>,
        val FEED_VIEW_TAP_MODULE: List<TapModule>,
        val ADV_CLICK: List<TapAdArticle>
) : ExpectedObject
