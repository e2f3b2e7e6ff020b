/*
 * Row item that shows one library movie, with an optional divider that defaults to on.
 */
package com.mellatro.ui.premium

import com.mellatro.comm.dto.LibraryMovieDto
import com.mellatro.ui.premium.PremiumListItem.ViewType

class PremiumContentsMovie(
    val libraryMovieDto: LibraryMovieDto,
    val needDivider: Boolean = true
) : PremiumListItem {
    override val viewType: ViewType
        get() = ViewType.Movie
}
