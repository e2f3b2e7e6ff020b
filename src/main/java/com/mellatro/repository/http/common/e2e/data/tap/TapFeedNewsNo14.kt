package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

/**
 * Tap - ニュースNo.14（フィードタブ）
 */
data class TapFeedNewsNo14(
    val TAP_ARTICLE: List<TapArticle>,
    val FEED_VIEW_TAP_MODULE: List<TapModule>,
    val ADV_CLICK: List<TapAdArticle>,
) : ExpectedObject
