/*
 * Pairs TapArticle and TapModule lists, shaped like TapFeedNewsNo20; the order inside each list
 * affects equality.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo21(
        val TAP_ARTICLE: List<TapArticle>,
        val THEME_VIEW_TAP_MODULE: List<TapModule>
) : ExpectedObject
