/*
 * A library section of type MOVIES that holds a movies list and shows the movie title icon.
 */
package com.mellatro.comm.dto

import com.mellatro.R

class LibraryMovieSectionDto : LibrarySectionDto(LibrarySectionType.MOVIES), LibrarySection {
    override val iconId: Int? = R.drawable.ic_movie_ttl

    lateinit var movies: List<LibraryMovieDto>

    override lateinit var title: String
}
