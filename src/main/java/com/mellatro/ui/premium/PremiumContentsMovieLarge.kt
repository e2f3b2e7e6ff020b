package com.mellatro.ui.premium

import com.mellatro.comm.dto.LibraryMovieDto

/**
 * Row for the first movie of each series section, drawn in the large layout.
 */
class PremiumContentsMovieLarge(
    val libraryMovieDto: LibraryMovieDto
) : PremiumListItem {
    override val viewType: ViewType
        get() = ViewType.MovieLarge
}
