/*
 * Holds only the TAP_ARTICLE and FEED_VIEW_TAP_MODULE lists as an ExpectedObject, with no
 * ADV_CLICK list to compare.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo17(
        val TAP_ARTICLE: List<TapArticle>,
        val FEED_VIEW_TAP_MODULE: List<TapModule>
) : ExpectedObject
