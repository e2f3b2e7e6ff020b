package com.mellatro.comm2.movieSeries.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.comm.dto.MovieSeriesDto

/**
 * Fetches one movie series; the default movieId of 0 leaves the movie unspecified.
 */
interface MovieSeriesRepository {
    /**
     * getMovieSeries
     * @param movieSeriesId movieSeriesのID
     * @param movieId movieのID
     * @return MovieSeriesDto
     * @throws JsonProcessingException
     */
    @Throws(JsonProcessingException::class)
    suspend fun get(movieSeriesId: Int, movieId: Int = 0): MovieSeriesDto
}
