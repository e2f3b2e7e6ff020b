/*
 * Builds the feed section model for a featured series from its DTO. Plain fields are copied
 * across, each article goes through FeedArticleModel.from, and the editor's comment goes through
 * EditorsCommentModel.from.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.FeaturedSeriesModuleDto
import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto

data class FeaturedSeriesModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var title: String? = "",
    var summary: String?,
    var logoImage: String,
    var articles: List<FeedArticleModel>,
    var editorsComment: EditorsCommentModel?,
    var backgroundImage: String = ""
) : FeedSectionModel {

    companion object {

        /**
         * Passes title and backgroundImage explicitly, so their empty-string constructor defaults
         * apply only to callers that leave those arguments out.
         */
        fun from(dto: FeaturedSeriesModuleDto) =
            FeaturedSeriesModuleModel(
                id = dto.id,
                type = dto.type,
                sectionInfo = dto.sectionInfo,
                title = dto.title,
                summary = dto.summary,
                logoImage = dto.logoImage,
                articles = dto.articles.map { FeedArticleModel.from(it) },
                editorsComment = EditorsCommentModel.from(dto.editorsComment),
                backgroundImage = dto.backgroundImage
            )
    }
}
