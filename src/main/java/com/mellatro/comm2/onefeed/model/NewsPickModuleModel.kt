/*
 * Maps a NewsPick DTO onto a feed section model, copying id, type, section info and image size and
 * converting the article into a FeedArticleModel.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.NewsPickModuleDto
import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto

data class NewsPickModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var articleWithComment: FeedArticleModel,
    var ad: FeedAdModel?,
    var imageSize: String
) : FeedSectionModel {
    companion object {
        fun from(dto: NewsPickModuleDto): NewsPickModuleModel {
            // A null ad in the DTO stays null, because FeedAdModel.from runs only when an ad is
            // present.
            return NewsPickModuleModel(
                dto.id, dto.type, dto.sectionInfo,
                FeedArticleModel.from(dto.article),
                dto.ad?.let { FeedAdModel.from(it) },
                dto.imageSize
            )
        }
    }
}
