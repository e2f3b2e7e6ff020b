/*
 * Declares a suspending lookup of a movie by series ID and movie ID, whose result may be null.
 */
package com.mellatro.comm2.video.repository.api

import com.mellatro.comm.dto.MovieDto

interface VideoProgramProgressRepository {
    suspend fun get(movieSeriesId: Int, movieId: Int): MovieDto?
}
