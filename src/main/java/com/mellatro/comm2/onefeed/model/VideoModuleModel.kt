/*
 * Holds a feed section that pairs one program with one video. It is built from its legacy transfer
 * object and can be used as a FeedSectionModel.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto
import com.mellatro.model.dto.legacy.onefeed.VideoModuleDto

data class VideoModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var program: FeedProgramModel,
    var video: FeedVideoModel
) : FeedSectionModel {
    companion object {
        /**
         * The program and the video each go through their own model factory, while id, type and
         * section info pass through unchanged.
         */
        fun from(videoModuleDto: VideoModuleDto) =
            VideoModuleModel(
                id = videoModuleDto.id,
                type = videoModuleDto.type,
                sectionInfo = videoModuleDto.sectionInfo,
                program = FeedProgramModel.from(videoModuleDto.program),
                video = FeedVideoModel.from(videoModuleDto.video)
            )
    }
}
