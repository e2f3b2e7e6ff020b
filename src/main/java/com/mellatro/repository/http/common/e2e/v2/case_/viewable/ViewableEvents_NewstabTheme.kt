/*
 * Pairs the lists of expected article-show events and ad-viewable events as an ExpectedObject.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.viewable

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.ShowAdArticle
import com.mellatro.repository.http.common.e2e.v2.valueObject.ShowArticle

/**
 * As with any data class, two instances are equal only when both lists hold equal items in the
 * same order.
 */
data class ViewableEvents_NewstabTheme(
        val SHOW_ARTICLE: List<ShowArticle>,
        val ADV_VIEWABLE: List<ShowAdArticle>
) : ExpectedObject
