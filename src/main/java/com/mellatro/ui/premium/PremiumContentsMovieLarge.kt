/*
 * Row item that shows a library movie in the large layout, with no divider option.
 */
package com.mellatro.ui.premium

import com.mellatro.comm.dto.LibraryMovieDto
import com.mellatro.ui.premium.PremiumListItem.ViewType

class PremiumContentsMovieLarge(
    val libraryMovieDto: LibraryMovieDto
) : PremiumListItem {
    override val viewType: ViewType
        get() = ViewType.MovieLarge
}
