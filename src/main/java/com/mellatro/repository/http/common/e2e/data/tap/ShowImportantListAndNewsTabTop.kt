/*
 * Bundles lists of ShowArticleB, ShowModuleB and ShowAdArticle records into one ExpectedObject
 * whose generated equality compares all three lists.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class ShowImportantListAndNewsTabTop(
    val SHOW_ARTICLE: List<ShowArticleB>,
    val THEME_VIEW_SHOW_MODULE: List<ShowModuleB>,
    val ADV_VIEWABLE: List<ShowAdArticle>
) : ExpectedObject
