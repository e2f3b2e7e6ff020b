package com.mellatro.ui.premium

import com.mellatro.comm.dto.LibraryBookDto

/**
 * One row per book.
 */
class PremiumContentsListBook(val libraryBookDto: LibraryBookDto) : PremiumListItem {
    override val viewType: ViewType = ViewType.ListBook
}
