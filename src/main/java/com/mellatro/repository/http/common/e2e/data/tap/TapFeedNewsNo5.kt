/*
 * Bundles TapArticle, TapModule and TapAdArticle lists into one ExpectedObject value.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

/**
 * The module list is FEED_VIEW_TAP_MODULE of TapModule, where TapFeedNewsNo4B has
 * THEME_VIEW_TAP_MODULE of TapModuleB.
 */
data class TapFeedNewsNo5(val TAP_ARTICLE: List<TapArticle>,
                          val FEED_VIEW_TAP_MODULE: List<TapModule>,
                          val ADV_CLICK: List<TapAdArticle>
) : ExpectedObject {}
