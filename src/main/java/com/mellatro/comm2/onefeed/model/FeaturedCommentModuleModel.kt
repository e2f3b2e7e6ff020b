/*
 * Builds a featured-comment feed section from its DTO, pairing one comment with its article; both
 * are converted through their own model factories, while id, type and section info are copied.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.FeaturedCommentModuleDto
import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto

data class FeaturedCommentModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var comment: FeedCommentModel,
    var article: FeedArticleModel
) : FeedSectionModel {

    companion object {
        /**
         * Comment and article are required here; the DTO's nested comment and article go straight
         * to their from methods with no null check in this method.
         */
        fun from(dto: FeaturedCommentModuleDto): FeaturedCommentModuleModel {
            return FeaturedCommentModuleModel(
                dto.id,
                dto.type,
                dto.sectionInfo,
                comment = FeedCommentModel.from(dto.comment),
                article = FeedArticleModel.from(dto.article)
            )
        }
    }
}
