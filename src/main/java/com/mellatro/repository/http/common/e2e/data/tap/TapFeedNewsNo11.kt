/*
 * Has the same two lists as TapFeedNewsNo10, but is a distinct ExpectedObject type.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo11(
    val TAP_ARTICLE: List<TapArticle>,
    val FEED_VIEW_TAP_MODULE: List<TapModule>,
) : ExpectedObject
