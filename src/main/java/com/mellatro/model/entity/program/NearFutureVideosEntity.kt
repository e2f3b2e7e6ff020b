/*
 * Bundles videos, programs and video-series relations as a program section whose type defaults to
 * the NEAR_FUTURE constant's name.
 */
package com.mellatro.model.entity.program

import com.mellatro.model.valueobject.program.ProgramSectionType

data class NearFutureVideosEntity(
    override val type: String = ProgramSectionType.NEAR_FUTURE.name,
    val videos: List<MovieEntity>,
    val programs: List<ProgramEntity>,
    val videoSeriesRelations: List<VideoSeriesRelationEntity>
) : ProgramSectionEntity
