/*
 * Pairs a MovieDto with a series id; from() passes both straight to the constructor and adds
 * nothing.
 */
package com.mellatro.comm2.video.model

import com.mellatro.comm.dto.MovieDto

data class NearFutureModel(
        var movieDto: MovieDto,
        var seriesId: Int
) {
    companion object {
        fun from(dto: MovieDto, seriesId: Int): NearFutureModel {
            return NearFutureModel(dto, seriesId)
        }
    }
}
