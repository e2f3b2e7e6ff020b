/*
 * Holds ReadArticleB and ReadAdArticle lists; generated equals and hashCode cover both lists in
 * order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo65B(
    val READ_ARTICLE: List<ReadArticleB>,
    val ADV_READ: List<ReadAdArticle>
) : ExpectedObject
