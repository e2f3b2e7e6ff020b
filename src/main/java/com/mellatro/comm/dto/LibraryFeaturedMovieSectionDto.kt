/*
 * Wraps one highlighted movie as a library section of type FEATURED_MOVIE, shown with the movie
 * icon.
 */
package com.mellatro.comm.dto

import com.mellatro.R

class LibraryFeaturedMovieSectionDto : LibrarySectionDto(LibrarySectionType.FEATURED_MOVIE),
    LibrarySection {

    override lateinit var title: String

    override val iconId = R.drawable.ic_movie_ttl

    lateinit var content: LibraryMovieDto
}
