/*
 * Wraps a comment-ranking DTO as a feed section, copying id, type, section info and title, and
 * converting each user through FeedUserDetailModel.from in list order.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.CommentRankingModuleDto
import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto

data class CommentRankingModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var title: String = "",
    var users: List<FeedUserDetailModel>
) : FeedSectionModel {
    companion object {
        /**
         * Title is always taken from the DTO, so the empty default is not used here; title and
         * users are var and can be replaced after conversion.
         */
        fun from(dto: CommentRankingModuleDto): CommentRankingModuleModel {
            return CommentRankingModuleModel(dto.id, dto.type, dto.sectionInfo,
                title = dto.title,
                users = dto.users.map { FeedUserDetailModel.from(it) }
            )
        }
    }
}
