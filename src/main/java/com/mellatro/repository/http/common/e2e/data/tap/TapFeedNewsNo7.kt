/*
 * Holds TAP_ARTICLE and FEED_VIEW_TAP_MODULE lists as an ExpectedObject; equality compares both
 * lists by value.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo7(
        val TAP_ARTICLE: List<TapArticle>,
        val FEED_VIEW_TAP_MODULE: List<TapModule>
) : ExpectedObject
