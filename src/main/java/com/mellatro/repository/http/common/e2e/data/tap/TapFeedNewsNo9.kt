/*
 * Pairs expected TAP_ARTICLE entries with FEED_VIEW_TAP_MODULE entries typed TapModule.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo9(
    val TAP_ARTICLE: List<TapArticle>,
    val FEED_VIEW_TAP_MODULE: List<TapModule>
) : ExpectedObject
