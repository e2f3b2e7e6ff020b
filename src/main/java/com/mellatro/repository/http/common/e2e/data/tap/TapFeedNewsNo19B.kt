/*
 * Pairs TapArticle and TapModuleB lists; data-class equality needs both lists to match element by
 * element.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo19B(
        val TAP_ARTICLE: List<TapArticle>,
        val THEME_VIEW_TAP_MODULE: List<TapModuleB>
) : ExpectedObject
