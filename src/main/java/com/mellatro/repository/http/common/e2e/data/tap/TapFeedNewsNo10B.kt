/*
 * Groups expected article taps with theme-view TapModuleB taps as one ExpectedObject.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo10B(
    val TAP_ARTICLE: List<TapArticle>,
    val THEME_VIEW_TAP_MODULE: List<TapModuleB>,
) : ExpectedObject
