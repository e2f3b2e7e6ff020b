/*
 * Enumerates the two news feed article kinds: standard and recruitment.
 */
package com.mellatro.model.valueobject.newsfeed

enum class ArticleType {
    STANDARD,
    RECRUITMENT
}
