/*
 * Library section typed BOOK_SECTIONS with a fixed book icon, and title and nested sections that
 * must be assigned before they are read.
 */
package com.mellatro.comm.dto

import com.mellatro.R

class LibraryBookCategorySectionDto : LibrarySectionDto(LibrarySectionType.BOOK_SECTIONS), LibrarySection {

    override val iconId = R.drawable.ic_book_ttl
    override lateinit var title: String

    lateinit var sections: List<LibraryBookSectionDto>
}
