/*
 * List row wrapping one featured movie section, with the fixed Movie view type.
 */
package com.mellatro.ui.library

import com.mellatro.comm.dto.LibraryFeaturedMovieSectionDto
import com.mellatro.ui.library.LibraryListItem.ViewType

class LibraryMovie(val sectionDto: LibraryFeaturedMovieSectionDto) : LibraryListItem {
    override val viewType: ViewType = ViewType.Movie
}
