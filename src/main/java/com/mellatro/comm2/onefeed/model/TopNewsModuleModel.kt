/*
 * Turns a top-news module DTO into a feed section model. Its lead article, article lists and
 * optional ad are each converted through their own from mappers, while section and label info pass
 * through as the same DTO objects.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.LabelInfoDto
import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto
import com.mellatro.model.dto.legacy.onefeed.TopNewsModuleDto

data class TopNewsModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var topImage: String? = "",
    var topMonoImage: String? = "",
    var topVideo: String? = "",
    var articles: List<FeedArticleModel>,
    var topNews: FeedArticleModel,
    var imageProviderName: String? = "",
    var ad: InFeedAdModel?,
    var allArticles: List<FeedArticleModel>?,
    var labelInfo: LabelInfoDto,
    var feedModulePosition: Int? = 0,
) : FeedSectionModel {
    /**
     * This is true exactly when an ad is present, and it is read on each access, so it follows any
     * later reassignment of ad.
     */
    val isPremiumBrandHead: Boolean get() {
        return ad != null
    }

    companion object {
        /**
         * A null ad or null allArticles stays null rather than becoming empty. feedModulePosition
         * is not passed here, so it keeps its default of 0 until it is assigned.
         */
        fun from(dto: TopNewsModuleDto): TopNewsModuleModel {
            return TopNewsModuleModel(
                id = dto.id,
                type = dto.type,
                sectionInfo = dto.sectionInfo,
                topImage = dto.topImage,
                topMonoImage = dto.topMonoImage,
                topVideo = dto.topVideo,
                articles = dto.articles.map { FeedArticleModel.from(it) },
                topNews = FeedArticleModel.from(dto.topNews),
                imageProviderName = dto.imageProviderName,
                ad = dto.ad?.let { InFeedAdModel.from(it) },
                allArticles = dto.allArticles?.map { FeedArticleModel.from(it) },
                labelInfo = dto.labelInfo
            )
        }
    }
}
