/*
 * Holds a feed section that pairs one user with that user's picked articles. It is built from its
 * legacy transfer object and can be used wherever a FeedSectionModel is expected.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto
import com.mellatro.model.dto.legacy.onefeed.UserPicksModuleDto

data class UserPicksModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var user: FeedUserModel,
    var articles: List<FeedArticleModel>
) : FeedSectionModel {
    companion object {
        /**
         * Articles keep the transfer object's order, and an empty list stays empty.
         */
        fun from(userPicksModuleDto: UserPicksModuleDto) = UserPicksModuleModel(
            id = userPicksModuleDto.id,
            type = userPicksModuleDto.type,
            sectionInfo = userPicksModuleDto.sectionInfo,
            user = FeedUserModel.from(userPicksModuleDto.user),
            articles = userPicksModuleDto.articles.map { FeedArticleModel.from(it) }
        )
    }
}
