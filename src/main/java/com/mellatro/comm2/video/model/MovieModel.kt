/*
 * Pairs a MovieDto with a download progress value in one serializable holder; from() passes both
 * arguments on unchanged.
 */
package com.mellatro.comm2.video.model

import com.mellatro.comm.dto.MovieDto
import java.io.Serializable

data class MovieModel(
        var movieDto: MovieDto,
        var downloadProgress: Int
) : Serializable {
    companion object {
        fun from(dto: MovieDto, downloadProgress: Int): MovieModel {
            return MovieModel(
                    dto, downloadProgress
            )
        }
    }
}
