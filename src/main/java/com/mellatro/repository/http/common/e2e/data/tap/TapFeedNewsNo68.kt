/*
 * Holds ReadArticle and ReadAdArticle lists as an ExpectedObject; generated equals compares both
 * lists.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo68(
    val READ_ARTICLE: List<ReadArticle>,
    val ADV_READ: List<ReadAdArticle>
) : ExpectedObject
