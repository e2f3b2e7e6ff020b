/*
 * Names four comment menu variants as constants with no data.
 */
package com.mellatro.ui.news.data

enum class CommentMenuType {
    COMMENT,
    MY_COMMENT,
    COMMENT_MODE,
    SHARE
}
