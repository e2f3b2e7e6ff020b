/*
 * Same shape as ShowDiscoverNewsNo2, but with ShowArticleB and ShowThemeModuleB entries; ad
 * entries stay ShowAdArticle.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class ShowDiscoverNewsNo2B(
  val SHOW_ARTICLE: List<ShowArticleB>,
  val THEME_VIEW_SHOW_MODULE: List<ShowThemeModuleB>,
  val ADV_VIEWABLE: List<ShowAdArticle>
) : ExpectedObject
