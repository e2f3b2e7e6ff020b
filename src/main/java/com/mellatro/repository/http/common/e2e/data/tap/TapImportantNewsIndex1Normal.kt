/*
 * Holds one expected TAP_ARTICLE list, typed TapArticleB rather than TapArticle.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapImportantNewsIndex1Normal(val TAP_ARTICLE: List<TapArticleB>) : ExpectedObject
