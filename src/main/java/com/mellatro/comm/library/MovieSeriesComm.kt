/*
 * Requests one movie series by id as MovieSeriesDto. Its get method can add an optional movieId
 * query parameter.
 */
package com.mellatro.comm.library

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.comm.dto.MovieSeriesDto

class MovieSeriesComm(private val movieSeriesId: Int) :
    CommBase<MovieSeriesDto>(MovieSeriesDto::class.java) {

    override fun getPath() = "/movie-series/$movieSeriesId"

    fun get(movieId: Int, listener: CommListener<MovieSeriesDto>) {

        val builder = requestOfGet()

        // A zero or negative movieId means none: the parameter is left out, so 0 sends only the
        // series path.
        if (movieId > 0) {
            builder.addParameter("movieId", movieId)
        }

        get(builder, listener)
    }
}
