/*
 * Builds a recommended-user feed section from its DTO. It keeps the id, type and section info
 * unchanged and converts each user with FeedUserDetailModel.from, in list order.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.RecommendedUserModuleDto
import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto

data class RecommendedUserModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var recommendedUsers: List<FeedUserDetailModel>
): FeedSectionModel {
    companion object{
        /**
         * Always returns a new model, never null.
         */
        fun from(dto: RecommendedUserModuleDto): RecommendedUserModuleModel? {
            return RecommendedUserModuleModel(
                dto.id,
                dto.type,
                dto.sectionInfo,
                dto.recommendedUsers.map { FeedUserDetailModel.from(it) }
            )
        }
    }
}
