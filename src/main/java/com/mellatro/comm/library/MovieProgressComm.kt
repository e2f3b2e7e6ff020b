/*
 * Targets the progress of one movie series by putting its id into the path, with responses typed
 * as MovieProgressParamDto.
 */
package com.mellatro.comm.library

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.MovieProgressParamDto

class MovieProgressComm(private val movieSeriesId: Int) :
    CommBase<MovieProgressParamDto>(MovieProgressParamDto::class.java) {

    override fun getPath() = "/movie-series/$movieSeriesId/progress"
}
