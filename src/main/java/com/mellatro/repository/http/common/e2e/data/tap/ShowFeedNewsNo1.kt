/*
 * Bundles expected article, feed-module and ad-viewable lists as one ExpectedObject, with modules
 * under FEED_VIEW_SHOW_MODULE.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class ShowFeedNewsNo1(
  val SHOW_ARTICLE: List<ShowArticle>,
  val FEED_VIEW_SHOW_MODULE: List<ShowModule>,
  val ADV_VIEWABLE: List<ShowAdArticle>
) : ExpectedObject
