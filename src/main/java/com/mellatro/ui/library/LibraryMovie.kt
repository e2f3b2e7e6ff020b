package com.mellatro.ui.library

import com.mellatro.comm.dto.LibraryFeaturedMovieSectionDto

/**
 * Row for one featured movie section; its type is always Movie.
 */
class LibraryMovie(val sectionDto: LibraryFeaturedMovieSectionDto) : LibraryListItem {
    override val viewType: ViewType = ViewType.Movie
}
