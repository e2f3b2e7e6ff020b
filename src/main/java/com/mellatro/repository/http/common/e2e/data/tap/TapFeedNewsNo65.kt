/*
 * Same shape as TapFeedNewsNo64B, but READ_ARTICLE holds ReadArticle rather than ReadArticleB
 * items.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo65(
    val READ_ARTICLE: List<ReadArticle>,
    val ADV_READ: List<ReadAdArticle>
) : ExpectedObject
