/*
 * Models a latest-videos section with an id, title, videos, programs and video-series relations.
 */
package com.mellatro.model.entity.program

import com.mellatro.model.valueobject.program.ProgramSectionType

/**
 * type defaults to the LATEST name; id and title must always be given.
 */
data class LatestVideosEntity(
    override val type: String = ProgramSectionType.LATEST.name,
    val id: Int,
    val title: String,
    val videos: List<MovieEntity>,
    val programs: List<ProgramEntity>,
    val videoSeriesRelations: List<VideoSeriesRelationEntity>
) : ProgramSectionEntity
