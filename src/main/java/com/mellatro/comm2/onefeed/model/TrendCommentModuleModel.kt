/*
 * Builds a feed section model for trending comments from its DTO, running each comment through
 * FeedCommentRankingModel.from and copying the other fields unchanged.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto
import com.mellatro.model.dto.legacy.onefeed.TrendCommentModuleDto

data class TrendCommentModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var title: String = "",
    var comments: List<FeedCommentRankingModel>,
) : FeedSectionModel {

    companion object {
        fun from(dto: TrendCommentModuleDto): TrendCommentModuleModel {
            return TrendCommentModuleModel(
                id = dto.id,
                type = dto.type,
                sectionInfo = dto.sectionInfo,
                title = dto.title,
                comments = dto.comments.map {
                    FeedCommentRankingModel.from(it)
                },
            )
        }
    }
}
