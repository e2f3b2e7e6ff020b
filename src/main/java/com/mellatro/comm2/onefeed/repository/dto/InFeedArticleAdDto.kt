/*
 * Holds one in-feed article ad as four strings, each defaulting to empty; notationPosition may be
 * null but defaults to empty rather than null.
 */
package com.mellatro.comm2.onefeed.repository.dto

import com.mellatro.model.ModelBase

data class InFeedArticleAdDto(
  val adInfo: String = "",
  val adId: String = "",
  val notationPosition: String? = "",
  val imageUrl: String = ""
) : ModelBase() {

}
