/*
 * Enumerates the two body menu types, BODY_MY_COMMENT and BODY_BROWSER.
 */
package com.mellatro.ui.news.data

enum class BodyMenuType {
    BODY_MY_COMMENT,
    BODY_BROWSER
}
