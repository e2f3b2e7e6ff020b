/*
 * Addresses the meta data of the movie series with the given id, typed by MovieSeriesMetaDto.
 */
package com.mellatro.comm.library

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.MovieSeriesMetaDto

class MovieSeriesMetaComm(val id: Int) : CommBase<MovieSeriesMetaDto>(MovieSeriesMetaDto::class.java) {

    override fun getPath() = "/movie-series/$id/meta"
}
