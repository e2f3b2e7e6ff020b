/*
 * Two constants, ALL and COMMENT_ONLY, with no fields.
 */
package com.mellatro.ui.news.data

enum class Parts {
    ALL, COMMENT_ONLY
}
