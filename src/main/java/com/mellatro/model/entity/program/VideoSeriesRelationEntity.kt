/*
 * Links a video to a series by pairing their Int ids.
 */
package com.mellatro.model.entity.program

data class VideoSeriesRelationEntity(
    val videoId: Int,
    val seriesId: Int
)
