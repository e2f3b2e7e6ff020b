/*
 * Wraps one highlighted book as a library section of type FEATURED_BOOK, shown with the book icon.
 */
package com.mellatro.comm.dto

import com.mellatro.R

class LibraryFeaturedBookSectionDto : LibrarySectionDto(LibrarySectionType.FEATURED_BOOK),
    LibrarySection {

    override lateinit var title: String

    override val iconId = R.drawable.ic_book_ttl

    lateinit var content: LibraryBookDto
}
