/*
 * Carries the expected READ_ARTICLE and ADV_READ lists as an ExpectedObject, and data-class
 * equality needs both lists to hold equal elements in the same order.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.read

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.ReadAdArticle
import com.mellatro.repository.http.common.e2e.v2.valueObject.ReadArticleB

data class ReadEvents_NewstabTopNews_SectionNews_AdVideo(
        val READ_ARTICLE: List<ReadArticleB>,
        val ADV_READ: List<ReadAdArticle>) : ExpectedObject
