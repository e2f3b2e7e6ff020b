/*
 * Names the content kinds a search result can hold: news, movie, book, comment and user.
 */
package com.mellatro.model

enum class SearchResultContentType {
    NEWS,
    MOVIE,
    BOOK,
    COMMENT,
    USER,
}
