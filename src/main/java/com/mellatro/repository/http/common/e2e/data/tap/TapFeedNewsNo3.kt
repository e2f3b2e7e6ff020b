/*
 * Pairs TAP_ARTICLE items with FEED_VIEW_TAP_MODULE items; equality needs both lists equal in
 * order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo3(
        val TAP_ARTICLE: List<TapArticle>,
        val FEED_VIEW_TAP_MODULE: List<TapModule>
) : ExpectedObject
