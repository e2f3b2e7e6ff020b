/*
 * Holds ReadArticle and ReadAdArticle lists; equality needs both lists equal element by element.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo67(
    val READ_ARTICLE: List<ReadArticle>,
    val ADV_READ: List<ReadAdArticle>
) : ExpectedObject
