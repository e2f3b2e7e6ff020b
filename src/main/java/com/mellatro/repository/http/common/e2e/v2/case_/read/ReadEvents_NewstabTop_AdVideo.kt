/*
 * Pairs the expected READ_ARTICLE and ADV_READ lists as an ExpectedObject, and two instances match
 * only when both lists are equal in order.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.read

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.ReadAdArticle
import com.mellatro.repository.http.common.e2e.v2.valueObject.ReadArticleB

data class ReadEvents_NewstabTop_AdVideo(
        val READ_ARTICLE: List<ReadArticleB>,
        val ADV_READ: List<ReadAdArticle>) : ExpectedObject
