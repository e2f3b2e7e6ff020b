/*
 * Mutable, serializable description of a movie series: its display fields, its movies and casts,
 * an optional on-air time window and a main movie.
 */
package com.mellatro.comm.dto

import com.mellatro.comm2.video.repository.dto.CastDto
import com.mellatro.model.dto.legacy.video.LocalTimeDto
import java.io.Serializable

class MovieSeriesDto : Serializable {
    var title: String = ""
    /**
     * lead, logoImageUrl and previewVideoUrl are nullable but start as empty strings, so callers
     * must handle both null and empty.
     */
    var lead: String? = ""
    var image: String = ""
    var backgroundColor: String = ""
    var count: Int = 0
    var id: Int = 0
    var movies: MutableList<MovieDto> = ArrayList()
    var logoImageUrl: String? = ""
    var previewVideoUrl: String? = ""
    var explanation: String = ""
    var onlyAudio: Boolean = false
    var casts: List<CastDto> = ArrayList<CastDto>()
    var onAirStartTime: LocalTimeDto? = null
    var onAirEndTime: LocalTimeDto? = null
    var mainMovie: MovieDto? = null
    var scheduleLabel: String? = null
    var program: Boolean = false
    var viewingVideoId: Int? = null
}
