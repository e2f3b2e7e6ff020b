/*
 * Library section typed BOOK_RANKING with a fixed ranking icon, and title and ranked books that
 * must be assigned before they are read.
 */
package com.mellatro.comm.dto

import com.mellatro.R

class LibraryBookRankingSectionDto : LibrarySectionDto(LibrarySectionType.BOOK_RANKING), LibrarySection {

    override val iconId = R.drawable.ic_ranking_ttl
    override lateinit var title: String

    lateinit var contents: List<LibraryBookDto>
}
