/*
 * Bundles the TAP_ARTICLE, FEED_VIEW_TAP_MODULE and ADV_CLICK lists as one ExpectedObject, and the
 * generated data-class equality compares all three lists in order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo15(
        val TAP_ARTICLE: List<TapArticle>,
        val FEED_VIEW_TAP_MODULE: List<TapModule>,
        val ADV_CLICK: List<TapAdArticle>
) : ExpectedObject
