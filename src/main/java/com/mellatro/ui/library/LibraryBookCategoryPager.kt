/*
 * Wraps a list of book sections as one list row whose view type is BookCategoryPager.
 */
package com.mellatro.ui.library

import com.mellatro.comm.dto.LibraryBookSectionDto

class LibraryBookCategoryPager(val bookSections: List<LibraryBookSectionDto>) : LibraryListItem {
    override val viewType: LibraryListItem.ViewType
        get() = LibraryListItem.ViewType.BookCategoryPager
}
