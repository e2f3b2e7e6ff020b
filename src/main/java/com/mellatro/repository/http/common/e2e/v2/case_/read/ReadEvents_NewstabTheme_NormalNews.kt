/*
 * Holds only the expected READ_ARTICLE list as an ExpectedObject, so equality rests on that list's
 * elements and their order.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.read

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.ReadArticleB

data class ReadEvents_NewstabTheme_NormalNews(
        val READ_ARTICLE: List<ReadArticleB>) : ExpectedObject
