/*
 * Builds a feed section model from a video trailer module DTO. Its video and program go through
 * their own model factories, and id, type and section info are passed on as they are.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto
import com.mellatro.model.dto.legacy.onefeed.VideoTrailerModuleDto

data class VideoTrailerModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var video: FeedVideoModel,
    var program: FeedProgramModel
) : FeedSectionModel {
    companion object {
        /**
         * The section info stays a SectionInfoDto and is not turned into a model.
         */
        fun from(dto: VideoTrailerModuleDto): VideoTrailerModuleModel =
            VideoTrailerModuleModel(
                dto.id,
                dto.type,
                dto.sectionInfo,
                FeedVideoModel.from(dto.video),
                FeedProgramModel.from(dto.program)
            )
    }
}
