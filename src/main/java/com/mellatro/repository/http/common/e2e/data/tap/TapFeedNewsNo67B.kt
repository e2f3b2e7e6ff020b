/*
 * Pairs a ReadArticleB list with a ReadAdArticle list as one ExpectedObject value.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo67B(
    val READ_ARTICLE: List<ReadArticleB>,
    val ADV_READ: List<ReadAdArticle>
) : ExpectedObject
