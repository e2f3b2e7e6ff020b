/*
 * Lists the kinds of library content, with UNKNOWN as LibraryContentDto's starting type.
 */
package com.mellatro.comm.dto

enum class LibraryContentType {
    BOOK,
    MOVIE_SERIES,
    IMAGE,
    UNKNOWN
}
