/*
 * Holds a feed section that lists ranked users under a title. It is built from its legacy transfer
 * object and can be used as a FeedSectionModel.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto
import com.mellatro.model.dto.legacy.onefeed.UserRankingModuleDto

data class UserRankingModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var title: String = "",
    var users: List<FeedUserDetailModel>
) : FeedSectionModel {
    companion object {
        fun from(userRankingModuleDto: UserRankingModuleDto) =
            UserRankingModuleModel(
                id = userRankingModuleDto.id,
                type = userRankingModuleDto.type,
                sectionInfo = userRankingModuleDto.sectionInfo,
                title = userRankingModuleDto.title,
                users = userRankingModuleDto.users.map { FeedUserDetailModel.from(it) }
            )
    }
}
