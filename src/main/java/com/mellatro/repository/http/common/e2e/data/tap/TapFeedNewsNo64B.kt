/*
 * Holds ReadArticleB and ReadAdArticle lists as an ExpectedObject; equality compares both lists in
 * order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo64B(
    val READ_ARTICLE: List<ReadArticleB>,
    val ADV_READ: List<ReadAdArticle>
) : ExpectedObject
