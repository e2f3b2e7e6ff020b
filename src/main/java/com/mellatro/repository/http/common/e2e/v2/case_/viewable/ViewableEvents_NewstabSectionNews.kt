/*
 * Groups the expected shown-article events and viewable-ad events into one ExpectedObject.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.viewable

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.ShowAdArticle
import com.mellatro.repository.http.common.e2e.v2.valueObject.ShowArticle

/**
 * Data-class equality compares both lists element by element, so their order matters.
 */
data class ViewableEvents_NewstabSectionNews(
        val SHOW_ARTICLE: List<ShowArticle>,
        val ADV_VIEWABLE: List<ShowAdArticle>
) : ExpectedObject
