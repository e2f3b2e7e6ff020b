/*
 * Lists the screen names whose cached log entries are counted by prefix.
 */
package com.mellatro.ui.log.data

enum class ScreenNameType {
    FEED_VIEW,
    ARTICLE_VIEW,
    MOVIE_VIEW,
    COMMENT_VIEW,
    HOME_VIEW,
    ENTERPRISE_VIEW,
    THEME_VIEW,
    MENU_VIEW,
    SEARCH_VIEW,
    FEATURED_VIEW
}
