/*
 * Enumerates the two feed ad formats: article and video.
 */
package com.mellatro.model.valueobject.newsfeed

enum class FeedAdType {
  ARTICLE,
  VIDEO
}
