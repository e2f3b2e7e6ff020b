/*
 * Holds one expected article impression as strings defaulting to empty; only the three ad-article
 * fields are also nullable.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class ShowArticleB(
  val moduleId: String = "",
  val moduleType: String = "",
  val newsIds: String = "",
  val position: String = "",
  val index: String = "",
  val sponsored: String = "",
  val themeId: String = "",

  // ad article
  val place: String? = "",
  val adId: String? = "",
  val carouselPosition: String? = ""
)
