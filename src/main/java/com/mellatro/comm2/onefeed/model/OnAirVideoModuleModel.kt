/*
 * Maps an OnAir video DTO onto a feed section model in one call to from, which converts the video
 * and program through FeedVideoModel.from and FeedProgramModel.from and passes id, type and
 * section info through unchanged.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.OnAirVideoModuleDto
import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto

/**
 * Model for the OnAirVideo module section
 */
data class OnAirVideoModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var video: FeedVideoModel,
    var program: FeedProgramModel
) : FeedSectionModel {
    companion object {
        fun from(dto: OnAirVideoModuleDto): OnAirVideoModuleModel {
            return OnAirVideoModuleModel(
                dto.id, dto.type, dto.sectionInfo,
                FeedVideoModel.from(dto.video),
                FeedProgramModel.from(dto.program)
            )
        }
    }
}
