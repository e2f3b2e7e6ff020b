/*
 * Turns a selected-video entity into an immutable data class, converting each nested video,
 * program and series relation through that item's own DTO factory.
 */
package com.mellatro.comm2.video.repository.dto

import com.mellatro.comm.dto.MovieDto
import com.mellatro.model.entity.program.SelectedVideoEntity

/**
 * [SelectedVideoEntity]
 */
data class SelectedVideoDto(
    val id: Int,
    val title: String,
    val videos: List<MovieDto>,
    val programs: List<ProgramDto>,
    val videoSeriesRelations: List<VideoSeriesRelationDto>
) {
    companion object {
        /**
         * Each list is mapped in order, so the DTO lists keep the entity's order and size; empty
         * entity lists give empty lists.
         */
        fun from(entity: SelectedVideoEntity): SelectedVideoDto {
            return SelectedVideoDto(
                id = entity.id,
                title = entity.title,
                videos = entity.videos.map { MovieDto.from(it) },
                programs = entity.programs.map { ProgramDto.from(it) },
                videoSeriesRelations = entity.videoSeriesRelations.map { VideoSeriesRelationDto.from(it) }
            )
        }
    }
}
