/*
 * Pairs expected read-article records and ad-read records in one ExpectedObject.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.read

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.ReadAdArticle
import com.mellatro.repository.http.common.e2e.v2.valueObject.ReadArticleB

/**
 * Generated equality needs both lists to match element by element and in order.
 */
data class ReadEvents_NewstabTop_SectionNews_AdNews (
    val READ_ARTICLE: List<ReadArticleB>,
    val ADV_READ: List<ReadAdArticle>
): ExpectedObject
