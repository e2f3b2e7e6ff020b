/*
 * Groups videos, programs and video-series relations into one value, built from a
 * BrowsingVideosModel.
 */
package com.mellatro.comm2.video.repository.dto

import com.mellatro.comm.dto.MovieDto
import com.mellatro.comm2.video.model.BrowsingVideosModel

data class BrowsingMovieDto(
        val videos: List<MovieDto>,
        val programs: List<ProgramDto>,
        val videoSeriesRelations: List<VideoSeriesRelationDto>
) {
    companion object {
        /**
         * Takes the model's three lists in the same order, with no per-item mapping.
         */
        fun from(model: BrowsingVideosModel) = BrowsingMovieDto(
                model.videos,
                model.programs,
                model.videoSeriesRelations
        )
    }
}
