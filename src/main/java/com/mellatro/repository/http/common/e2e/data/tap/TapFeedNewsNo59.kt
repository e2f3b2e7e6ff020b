/*
 * Wraps a single READ_ARTICLE list of ReadArticle entries as an ExpectedObject.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo59(
    val READ_ARTICLE: List<ReadArticle>
) : ExpectedObject
