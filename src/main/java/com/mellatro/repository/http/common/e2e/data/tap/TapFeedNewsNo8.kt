/*
 * Groups three expected lists: TAP_ARTICLE articles, FEED_VIEW_TAP_MODULE modules and ADV_CLICK ad
 * articles.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

/**
 * Two instances are equal only when all three lists match in order.
 */
data class TapFeedNewsNo8(
    val TAP_ARTICLE: List<TapArticle>,
    val FEED_VIEW_TAP_MODULE: List<TapModule>,
    val ADV_CLICK: List<TapAdArticle>
) : ExpectedObject
