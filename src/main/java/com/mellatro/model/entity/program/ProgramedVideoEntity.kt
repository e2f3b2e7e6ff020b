/*
 * Groups videos, programs and video-series relations without any section type attached.
 */
package com.mellatro.model.entity.program

data class ProgramedVideoEntity(
    val videos: List<MovieEntity>,
    val programs: List<ProgramEntity>,
    val videoSeriesRelations: List<VideoSeriesRelationEntity>
)
