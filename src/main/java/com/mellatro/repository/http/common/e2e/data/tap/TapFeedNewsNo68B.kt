/*
 * Pairs READ_ARTICLE of ReadArticleB items with ADV_READ; equality compares both lists in order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo68B(
    val READ_ARTICLE: List<ReadArticleB>,
    val ADV_READ: List<ReadAdArticle>
) : ExpectedObject
