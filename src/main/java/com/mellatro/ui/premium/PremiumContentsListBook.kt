/*
 * Wraps a single book DTO as one list row drawn with the ListBook view type.
 */
package com.mellatro.ui.premium

import com.mellatro.comm.dto.LibraryBookDto
import com.mellatro.ui.premium.PremiumListItem.ViewType

class PremiumContentsListBook(val libraryBookDto: LibraryBookDto) : PremiumListItem {
    override val viewType: ViewType = ViewType.ListBook
}
