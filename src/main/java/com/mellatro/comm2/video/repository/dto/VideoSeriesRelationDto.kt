/*
 * Copies the two integer ids of a video–series relation entity into an immutable data class.
 */
package com.mellatro.comm2.video.repository.dto

import com.mellatro.model.entity.program.VideoSeriesRelationEntity

/**
 * [VideoSeriesRelationEntity]
 */
data class VideoSeriesRelationDto(
    val videoId: Int,
    val seriesId: Int
) {
    companion object {
        /**
         * Copies both ids unchanged, with no range check.
         */
        fun from(entity: VideoSeriesRelationEntity): VideoSeriesRelationDto {
            return VideoSeriesRelationDto(
                videoId = entity.videoId,
                seriesId = entity.seriesId
            )
        }
    }
}
