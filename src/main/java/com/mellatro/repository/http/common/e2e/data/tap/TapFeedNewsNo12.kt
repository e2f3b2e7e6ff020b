package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

/**
 * Tap - ニュースNo.12（フィードタブ）
 */
data class TapFeedNewsNo12(
    val TAP_ARTICLE: List<TapArticle>,
    val FEED_VIEW_TAP_MODULE: List<TapModule>,
) : ExpectedObject
