/*
 * Holds one library movie's fields and serves them through DigestVideoSource and FeaturedContents:
 * poster returns image, and digestMovie returns the nested source's digest or an empty string.
 */
package com.mellatro.comm.dto

import com.mellatro.comm2.featured.repository.dto.FeaturedContents
import com.mellatro.model.ModelBase
import com.mellatro.util.DateTimeUtils
import com.mellatro.view.widget.DigestVideoSource
import java.util.Date

class LibraryMovieDto : ModelBase(), DigestVideoSource, FeaturedContents {
    var duration: Int = 0
    lateinit var coverImage: String
    var id: Int = 0
    lateinit var image: String
    var new: Boolean = false
    lateinit var onAirDate: Date
    var movieCount: Int = 0

    override val poster: String
        get() = image

    lateinit var movie: LibraryMovieSourceDto

    override val digestMovie: String
        get() = movie.digest.orEmpty()

    lateinit var seriesTitle: String
    lateinit var seriesLead: String
    lateinit var seriesCaption: String
    var seriesId: Int = 0
    lateinit var title: String
    lateinit var summary: String

    /**
     * This is true until 24 hours after onAirDate: a movie aired at 10:00 reads true through 09:59
     * the next day and false from 10:00 on. Reading it before onAirDate is set throws.
     */
    val isNew: Boolean get() {
        val later = DateTimeUtils.getLocalDateTime(onAirDate).plusHours(24)
        return later.isAfter(DateTimeUtils.getNow())
    }
}
