/*
 * Converts a LatestVideosEntity into a ProgramSection value that carries the entity's id, title
 * and three lists. Each list element is mapped one by one through the matching DTO's from()
 * factory, so list order and length follow the entity.
 */
package com.mellatro.comm2.video.model

import com.mellatro.comm.dto.MovieDto
import com.mellatro.comm2.video.repository.dto.ProgramDto
import com.mellatro.comm2.video.repository.dto.VideoSeriesRelationDto
import com.mellatro.model.entity.program.LatestVideosEntity
import com.mellatro.model.valueobject.program.ProgramSectionType

data class LatestVideosModel(
    override val type: String = ProgramSectionType.LATEST.name,
    val id: Int,
    val title: String,
    val videos: List<MovieDto>,
    val programs: List<ProgramDto>,
    val videoSeriesRelations: List<VideoSeriesRelationDto>
) : ProgramSection {

    companion object {
        fun from(entity: LatestVideosEntity): LatestVideosModel {
            return LatestVideosModel(
                type = entity.type,
                id = entity.id,
                title = entity.title,
                videos = entity.videos.map { MovieDto.from(it) },
                programs = entity.programs.map { ProgramDto.from(it) },
                videoSeriesRelations = entity.videoSeriesRelations.map { VideoSeriesRelationDto.from(it) }
            )
        }
    }
}
