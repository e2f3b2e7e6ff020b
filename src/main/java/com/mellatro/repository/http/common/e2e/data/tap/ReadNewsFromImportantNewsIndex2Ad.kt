/*
 * Implements ExpectedObject with two lists, one of ReadArticleB entries and one of ReadAdArticle
 * entries.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class ReadNewsFromImportantNewsIndex2Ad(
    val READ_ARTICLE: List<ReadArticleB>,
    val ADV_READ: List<ReadAdArticle>
) : ExpectedObject
