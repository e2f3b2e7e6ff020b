/*
 * Enumerates the four ways the comment modal can be opened.
 */
package com.mellatro.model.valueobject.newsfeed

enum class CommentModalOpenType {
    DEFAULT,
    SELECT_COMMENT,
    HIDE_COMMENT,
    EXPAND_COMMENT
}
