/*
 * Carries videos, their programs and video-series relations as three lists, built either by
 * converting each element of a persistence entity or by reusing the lists a near-future model
 * already holds.
 */
package com.mellatro.comm2.video.repository.dto

import com.mellatro.comm.dto.MovieDto
import com.mellatro.comm2.video.model.NearFutureVideosModel
import com.mellatro.model.entity.program.ProgramedVideoEntity

data class ProgramedVideoDto(
    val videos: List<MovieDto>,
    val programs: List<ProgramDto>,
    val videoSeriesRelations: List<VideoSeriesRelationDto>,
) {

    companion object {
        /**
         * Each list is mapped element by element, so order and size match the entity's lists.
         */
        fun from(entity: ProgramedVideoEntity): ProgramedVideoDto {
            return ProgramedVideoDto(
                entity.videos.map { movie -> MovieDto.from(movie) },
                entity.programs.map { program -> ProgramDto.from(program) },
                entity.videoSeriesRelations.map { relation ->
                    VideoSeriesRelationDto.from(relation)
                }
            )
        }

        /**
         * The model's lists are used as they are, with no per-element conversion.
         */
        fun from(model: NearFutureVideosModel): ProgramedVideoDto {
            return ProgramedVideoDto(model.videos, model.programs, model.videoSeriesRelations)
        }
    }
}
