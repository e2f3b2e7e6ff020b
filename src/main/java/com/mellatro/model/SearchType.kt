/*
 * Picks the search target: news items or comments.
 */
package com.mellatro.model

enum class SearchType {
    NEWS,
    COMMENT
}
