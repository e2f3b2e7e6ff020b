/*
 * Holds a brand series feed section built from its transfer object, with articles and the in-feed
 * ad converted to models and the other fields copied as they are.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.BrandSeriesModuleDto
import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto

data class BrandSeriesModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var coverImage: String = "",
    var backgroundImage: String? = "",
    var description: String?,
    var articles: List<FeedArticleModel>,
    var ad: InFeedAdModel
) : FeedSectionModel {

    /**
     * An empty string counts the same as null, so the default "" for backgroundImage yields false
     * and only a non-empty value makes this return true.
     */
    fun isPremiumBrandSeries(): Boolean {
        // backgroundImageを持っている場合のbrandseriesはpremiumとして扱う
        return !backgroundImage.isNullOrEmpty()
    }

    companion object {

        fun from(dto: BrandSeriesModuleDto): BrandSeriesModuleModel {
            return BrandSeriesModuleModel(
                dto.id,
                dto.type,
                dto.sectionInfo,
                dto.coverImage,
                dto.backgroundImage,
                dto.description,
                dto.articles.map { FeedArticleModel.from(it) },
                InFeedAdModel.from(dto.ad)
            )
        }

    }
}
