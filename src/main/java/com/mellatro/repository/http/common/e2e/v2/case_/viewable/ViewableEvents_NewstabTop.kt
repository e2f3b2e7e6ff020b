/*
 * Bundles the expected ShowArticle and ShowAdArticle lists into a single ExpectedObject.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.viewable

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.ShowAdArticle
import com.mellatro.repository.http.common.e2e.v2.valueObject.ShowArticle

/**
 * Equality compares both lists, including their order and length.
 */
data class ViewableEvents_NewstabTop(
        val SHOW_ARTICLE: List<ShowArticle>,
        val ADV_VIEWABLE: List<ShowAdArticle>
) : ExpectedObject
