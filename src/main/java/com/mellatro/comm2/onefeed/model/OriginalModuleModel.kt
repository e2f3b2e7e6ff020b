/*
 * Maps an Original module DTO onto a feed section, turning each DTO article into a
 * FeedArticleModel.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.OriginalModuleDto
import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto

data class OriginalModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var articleWithComment: List<FeedArticleModel>
) : FeedSectionModel {
    companion object {
        fun from(dto: OriginalModuleDto): OriginalModuleModel {
            // map keeps the article order, and an empty DTO list yields an empty
            // articleWithComment.
            return OriginalModuleModel(
                dto.id, dto.type, dto.sectionInfo, dto.articles.map { FeedArticleModel.from(it) })
        }
    }
}
