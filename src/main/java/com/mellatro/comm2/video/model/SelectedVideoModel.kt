/*
 * Pairs a movie with its selected id, series id and optional logo URL. All four properties can be
 * reassigned.
 */
package com.mellatro.comm2.video.model

import com.mellatro.comm.dto.MovieDto

data class SelectedVideoModel(
    var movieDto: MovieDto,
    var selectedId: Int,
    var seriesId: Int,
    var logoImageUrl: String? = null
) {

    companion object {
        /**
         * Forwards its arguments unchanged to the primary constructor.
         */
        fun from(dto: MovieDto, selectedId: Int, seriesId: Int, logoImageUrl: String? = null) =
            SelectedVideoModel(dto, selectedId, seriesId, logoImageUrl)
    }
}
