/*
 * Kinds of library section. Each LibrarySectionDto subclass passes one of these to its
 * constructor.
 */
package com.mellatro.comm.dto

enum class LibrarySectionType {
    FEATURED,
    MOVIES,
    BOOKS,
    BROWSING_HISTORIES,
    FEATURED_NEWS,
    NEWS_RANKING,
    FEATURED_MOVIE,
    MOVIE_RANKING,
    FEATURED_BOOK,
    BOOK_RANKING,
    BOOK_SECTIONS,
    MEDIA,
    ;
}
