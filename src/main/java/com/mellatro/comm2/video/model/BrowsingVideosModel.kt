/*
 * Builds a BROWSING program section from a BrowsingVideosEntity, converting its videos, programs
 * and video-series relations into DTO lists through each DTO's from.
 */
package com.mellatro.comm2.video.model

import com.mellatro.comm.dto.MovieDto
import com.mellatro.comm2.video.repository.dto.ProgramDto
import com.mellatro.comm2.video.repository.dto.VideoSeriesRelationDto
import com.mellatro.model.entity.program.BrowsingVideosEntity
import com.mellatro.model.valueobject.program.ProgramSectionType

/**
 * 閲覧動画リスト用モデルクラス
 * @param type タイプ
 * @param videos 動画リスト
 * @param programs 番組リスト
 * @param videoSeriesRelations videoSeriesRelations
 */
data class BrowsingVideosModel(
    override val type: String = ProgramSectionType.BROWSING.name,
    val videos: List<MovieDto>,
    val programs: List<ProgramDto>,
    val videoSeriesRelations: List<VideoSeriesRelationDto>
) : ProgramSection {

    companion object {
        /**
         * Each list is mapped element by element, so order and size follow the entity (an empty
         * list stays empty), and the entity's type replaces the BROWSING default.
         */
        fun from(entity: BrowsingVideosEntity): BrowsingVideosModel =
            BrowsingVideosModel(
                type = entity.type,
                videos = entity.videos.map { MovieDto.from(it) },
                programs = entity.programs.map { ProgramDto.from(it) },
                videoSeriesRelations = entity.videoSeriesRelations.map {
                    VideoSeriesRelationDto.from(
                        it
                    )
                }
            )
    }
}
