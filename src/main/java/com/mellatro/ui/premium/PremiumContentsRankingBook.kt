/*
 * Row item that pairs a library book with its rank number for ranking lists.
 */
package com.mellatro.ui.premium

import com.mellatro.comm.dto.LibraryBookDto
import com.mellatro.ui.premium.PremiumListItem.ViewType

class PremiumContentsRankingBook(
    val libraryBookDto: LibraryBookDto,
    val rank: Int
) : PremiumListItem {
    override val viewType: ViewType
        get() = ViewType.RankingBook
}
