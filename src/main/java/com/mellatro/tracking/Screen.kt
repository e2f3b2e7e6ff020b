/*
 * Enumerates four screens as distinct constants for tracking values.
 */
package com.mellatro.tracking

enum class Screen {
    FEED_VIEW,
    ARTICLE_VIEW,
    MOVIE_VIEW,
    COMMENT_VIEW
}
