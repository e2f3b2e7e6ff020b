/*
 * Holds the expected tap records for a case as a single TapArticle list.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapArticle

data class TapEvents_NewstabTopNews_NormalNews(
    val TAP_ARTICLE: List<TapArticle>,
) : ExpectedObject
