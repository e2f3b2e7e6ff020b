/*
 * Same shape as TapFeedNewsNo19B: TapArticle and TapModuleB lists, compared element by element for
 * equality.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo20B(
        val TAP_ARTICLE: List<TapArticle>,
        val THEME_VIEW_TAP_MODULE: List<TapModuleB>
) : ExpectedObject
