/*
 * Bundles ShowArticleB and ShowModuleB lists with ShowAdArticle entries as one ExpectedObject,
 * modules under THEME_VIEW_SHOW_MODULE.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class ShowFeedNewsNo1B(
  val SHOW_ARTICLE: List<ShowArticleB>,
  val THEME_VIEW_SHOW_MODULE: List<ShowModuleB>,
  val ADV_VIEWABLE: List<ShowAdArticle>
) : ExpectedObject
