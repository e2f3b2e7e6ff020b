/*
 * Pairs TapArticle and TapModule lists; two instances are equal only when both lists match in
 * order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo19(
        val TAP_ARTICLE: List<TapArticle>,
        val THEME_VIEW_TAP_MODULE: List<TapModule>
) : ExpectedObject
