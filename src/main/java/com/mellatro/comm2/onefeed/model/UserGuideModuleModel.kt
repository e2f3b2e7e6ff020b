/*
 * Adapts a user guide module DTO into a feed section model, carrying the nested UserGuideDto
 * across without converting it.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.FeedModuleType
import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto
import com.mellatro.model.dto.legacy.onefeed.UserGuideDto
import com.mellatro.model.dto.legacy.onefeed.UserGuideModuleDto

data class UserGuideModuleModel(
    val id: String,
    val type: String = FeedModuleType.USER_GUIDE.name,
    val sectionInfo: SectionInfoDto?,
    val userGuideDto: UserGuideDto,
) : FeedSectionModel {
    companion object {
        fun from(dto: UserGuideModuleDto): UserGuideModuleModel {
            return UserGuideModuleModel(
                id = dto.id,
                type = dto.type,
                sectionInfo = dto.sectionInfo,
                userGuideDto = dto.userGuideDto,
            )
        }
    }
}
