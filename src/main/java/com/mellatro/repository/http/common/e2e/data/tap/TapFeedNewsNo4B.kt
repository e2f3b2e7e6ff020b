/*
 * Bundles TapArticle, TapModuleB and TapAdArticle lists into one ExpectedObject value.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

/**
 * The generated equals compares all three lists element by element, in order.
 */
data class TapFeedNewsNo4B(val TAP_ARTICLE: List<TapArticle>,
                           val THEME_VIEW_TAP_MODULE: List<TapModuleB>,
                           val ADV_CLICK: List<TapAdArticle>
) : ExpectedObject {}
