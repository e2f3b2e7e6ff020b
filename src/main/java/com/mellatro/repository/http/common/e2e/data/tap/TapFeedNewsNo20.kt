/*
 * Same shape as TapFeedNewsNo19: TapArticle and TapModule lists, each compared in order by
 * equality.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo20(
        val TAP_ARTICLE: List<TapArticle>,
        val THEME_VIEW_TAP_MODULE: List<TapModule>
) : ExpectedObject
