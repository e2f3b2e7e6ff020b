/*
 * Models a browsing section holding videos, programs and their video-series relations together.
 */
package com.mellatro.model.entity.program

import com.mellatro.model.valueobject.program.ProgramSectionType

/**
 * type defaults to the BROWSING name when not passed.
 */
data class BrowsingVideosEntity(
    override val type: String = ProgramSectionType.BROWSING.name,
    val videos: List<MovieEntity>,
    val programs: List<ProgramEntity>,
    val videoSeriesRelations: List<VideoSeriesRelationEntity>
) : ProgramSectionEntity
