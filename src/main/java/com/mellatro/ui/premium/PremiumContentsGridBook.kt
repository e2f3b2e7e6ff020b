/*
 * Wraps several book DTOs as one list row drawn with the GridBook view type.
 */
package com.mellatro.ui.premium

import com.mellatro.comm.dto.LibraryBookDto
import com.mellatro.ui.premium.PremiumListItem.ViewType

class PremiumContentsGridBook(val libraryBookDtos: List<LibraryBookDto>) : PremiumListItem {
    override val viewType: ViewType = ViewType.GridBook
}
