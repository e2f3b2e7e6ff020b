/*
 * Enumerates the two article tap kinds for the news feed: body and comment.
 */
package com.mellatro.model.valueobject.newsfeed

enum class ArticleTapType {
  BODY,
  COMMENT
}
