/*
 * Bundles the TAP_ARTICLE, FEED_VIEW_TAP_MODULE and ADV_CLICK lists as an ExpectedObject, and
 * equals, hashCode and copy come from the data class.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo16(
        val TAP_ARTICLE: List<TapArticle>,
        val FEED_VIEW_TAP_MODULE: List<TapModule>,
        val ADV_CLICK: List<TapAdArticle>
) : ExpectedObject
