/*
 * Feed module pairing one article with an optional ad and an image size; type defaults to the
 * NEWS_PICK enum constant's name.
 */
package com.mellatro.comm2.onefeed.repository.dto

data class NewsPickModuleDto(
  override val id: String,
  override val type: String = FeedModuleType.NEWS_PICK.name,
  var article: FeedArticleDto,
  var ad: InFeedArticleAdDto?,
  var imageSize: String) : FeedModuleDto
