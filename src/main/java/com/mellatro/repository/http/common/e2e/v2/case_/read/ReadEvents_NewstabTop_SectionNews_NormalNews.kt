/*
 * Wraps expected read-article records as an ExpectedObject, with the same single-list shape as
 * ReadEvents_NewstabTop_NormalNews.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.read

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.ReadArticleB

data class ReadEvents_NewstabTop_SectionNews_NormalNews(
    val READ_ARTICLE: List<ReadArticleB>
) : ExpectedObject
