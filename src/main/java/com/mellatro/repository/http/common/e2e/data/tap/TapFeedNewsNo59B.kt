/*
 * Wraps a single READ_ARTICLE list of ReadArticleB entries as an ExpectedObject.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo59B(
    val READ_ARTICLE: List<ReadArticleB>
) : ExpectedObject
