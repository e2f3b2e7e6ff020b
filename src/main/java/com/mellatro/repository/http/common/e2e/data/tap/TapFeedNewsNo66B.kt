/*
 * Wraps a single READ_ARTICLE list of ReadArticleB, with no ADV_READ field.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo66B(
    val READ_ARTICLE: List<ReadArticleB>
) : ExpectedObject
