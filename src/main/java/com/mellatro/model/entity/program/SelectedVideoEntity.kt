/*
 * Bundles one titled selection, keyed by id, with its videos, programs and video-to-series links.
 */
package com.mellatro.model.entity.program

data class SelectedVideoEntity(
    val id: Int,
    val title: String,
    val videos: List<MovieEntity>,
    val programs: List<ProgramEntity>,
    val videoSeriesRelations: List<VideoSeriesRelationEntity>
)
