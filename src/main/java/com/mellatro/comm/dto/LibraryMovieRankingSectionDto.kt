/*
 * A library section of type MOVIE_RANKING that lists movies in contents and shows the ranking
 * title icon.
 */
package com.mellatro.comm.dto

import com.mellatro.R

class LibraryMovieRankingSectionDto : LibrarySectionDto(LibrarySectionType.MOVIE_RANKING),
        LibrarySection {
    override val iconId: Int? = R.drawable.ic_ranking_ttl

    lateinit var contents: List<LibraryMovieDto>

    override lateinit var title: String
}
