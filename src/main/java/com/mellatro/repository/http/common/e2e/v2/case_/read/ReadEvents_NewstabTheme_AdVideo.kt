/*
 * Pairs the expected READ_ARTICLE list with the ADV_READ list as an ExpectedObject, and the
 * generated equals compares both lists element by element, in order.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.read

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.ReadAdArticle
import com.mellatro.repository.http.common.e2e.v2.valueObject.ReadArticleB

data class ReadEvents_NewstabTheme_AdVideo(
        val READ_ARTICLE: List<ReadArticleB>,
        val ADV_READ: List<ReadAdArticle>) : ExpectedObject
