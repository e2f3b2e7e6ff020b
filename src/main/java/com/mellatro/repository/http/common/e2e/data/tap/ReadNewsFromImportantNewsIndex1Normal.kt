/*
 * Implements ExpectedObject with one list of ReadArticleB held in READ_ARTICLE.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class ReadNewsFromImportantNewsIndex1Normal(val READ_ARTICLE: List<ReadArticleB>) : ExpectedObject
