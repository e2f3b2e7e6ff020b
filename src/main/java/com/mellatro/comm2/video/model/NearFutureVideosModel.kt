/*
 * Builds the near-future ProgramSection from a NearFutureVideosEntity. Its videos, programs and
 * series relations are mapped element by element through each DTO's from(), so order and size
 * match the entity. Unlike the latest section, it holds no id or title.
 */
package com.mellatro.comm2.video.model

import com.mellatro.comm.dto.MovieDto
import com.mellatro.comm2.video.repository.dto.ProgramDto
import com.mellatro.comm2.video.repository.dto.VideoSeriesRelationDto
import com.mellatro.model.entity.program.NearFutureVideosEntity
import com.mellatro.model.valueobject.program.ProgramSectionType

data class NearFutureVideosModel(
    override val type: String = ProgramSectionType.NEAR_FUTURE.name,
    val videos: List<MovieDto>,
    val programs: List<ProgramDto>,
    val videoSeriesRelations: List<VideoSeriesRelationDto>
) : ProgramSection {

    companion object {
        fun from(entity: NearFutureVideosEntity): NearFutureVideosModel {
            return NearFutureVideosModel(
                type = entity.type,
                videos = entity.videos.map { MovieDto.from(it) },
                programs = entity.programs.map { ProgramDto.from(it) },
                videoSeriesRelations = entity.videoSeriesRelations.map { VideoSeriesRelationDto.from(it) }
            )
        }
    }
}
