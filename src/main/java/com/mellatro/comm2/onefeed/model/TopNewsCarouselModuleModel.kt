/*
 * Maps a TopNewsCarouselModuleDto into a FeedSectionModel by copying id, type and section info and
 * converting each article with FeedArticleModel.from, keeping the DTO's order.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto
import com.mellatro.model.dto.legacy.onefeed.TopNewsCarouselModuleDto

data class TopNewsCarouselModuleModel(
        val id: String,
        val type: String,
        val sectionInfo: SectionInfoDto?,
        var articles: List<FeedArticleModel>
) : FeedSectionModel {

    companion object {
        /**
         * Since articles is a var, the mapped list can be replaced later; an empty DTO list gives
         * an empty carousel.
         */
        fun from(dto: TopNewsCarouselModuleDto): TopNewsCarouselModuleModel = TopNewsCarouselModuleModel(
                id = dto.id,
                type = dto.type,
                sectionInfo = dto.sectionInfo,
                articles = dto.articles.map { FeedArticleModel.from(it) }
        )
    }
}
