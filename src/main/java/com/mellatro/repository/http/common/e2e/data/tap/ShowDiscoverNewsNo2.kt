/*
 * Bundles three expected lists, of articles, theme modules and ad viewables, as one
 * ExpectedObject.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class ShowDiscoverNewsNo2(
  val SHOW_ARTICLE: List<ShowArticle>,
  val THEME_VIEW_SHOW_MODULE: List<ShowThemeModule>,
  val ADV_VIEWABLE: List<ShowAdArticle>
) : ExpectedObject
