/*
 * Holds one book section of the library: a title, layout, image and list of books, tagged BOOKS
 * through the superclass constructor and shown with the book icon.
 */
package com.mellatro.comm.dto

import com.mellatro.R
import java.io.Serializable

class LibraryBookSectionDto : LibrarySectionDto(LibrarySectionType.BOOKS),
    Serializable, LibrarySection {

    enum class LayoutType {
        LIST, GRID, RANKING
    }

    lateinit var name: String

    override lateinit var title: String

    override val iconId = R.drawable.ic_book_ttl

    /**
     * Only GRID allows viewing all contents, so LIST and RANKING return false.
     */
    override val canViewAllContents: Boolean
        get() = layout == LayoutType.GRID

    lateinit var layout: LayoutType

    lateinit var image: String

    lateinit var books: List<LibraryBookDto>

    var attribute: LibraryBookSectionAttributeDto? = null

}
