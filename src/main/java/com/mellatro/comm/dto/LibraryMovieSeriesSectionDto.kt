/*
 * A movie series section with an id, title, movies and timestamps. It keeps its own next field
 * instead of extending LibrarySectionDto.
 */
package com.mellatro.comm.dto

import java.io.Serializable
import java.util.Date

class LibraryMovieSeriesSectionDto : Serializable, LibrarySection {
    var id: Int = 0

    override lateinit var title: String

    lateinit var movies: List<LibraryMovieDto>
    lateinit var createdAt: Date
    lateinit var updatedAt: Date
    var next: String? = null
}
