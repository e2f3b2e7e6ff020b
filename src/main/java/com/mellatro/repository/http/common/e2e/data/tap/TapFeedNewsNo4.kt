/*
 * Groups TapArticle, TapModule and TapAdArticle lists; data-class equality compares all three
 * lists.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo4(
    val TAP_ARTICLE: List<TapArticle>,
    val FEED_VIEW_TAP_MODULE: List<TapModule>,
    val ADV_CLICK: List<TapAdArticle>,
) : ExpectedObject
