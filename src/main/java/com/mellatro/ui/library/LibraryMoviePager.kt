/*
 * List row holding a list of movies, always reporting the MoviePager view type.
 */
package com.mellatro.ui.library

import com.mellatro.comm.dto.LibraryMovieDto
import com.mellatro.ui.library.LibraryListItem.ViewType

class LibraryMoviePager(val movies: List<LibraryMovieDto>): LibraryListItem {
    override val viewType: ViewType
        get() = ViewType.MoviePager

}
