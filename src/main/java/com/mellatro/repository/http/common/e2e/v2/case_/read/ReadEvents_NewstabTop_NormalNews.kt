/*
 * Wraps expected read-article records as an ExpectedObject; data-class equality compares the list
 * in order.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.read

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.ReadArticleB

data class ReadEvents_NewstabTop_NormalNews(
    val READ_ARTICLE: List<ReadArticleB>
) : ExpectedObject
