/*
 * Converts a query news module DTO into a feed section model. It copies the id, type, section info
 * and query fields as they are, and maps each article through FeedArticleModel.from, keeping the
 * order.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.FeedArticleDto
import com.mellatro.model.dto.legacy.onefeed.QueryNewsModuleDto
import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto

/**
 * クエリニュース呼び出すモデルクラス
 */
 data class QueryNewsModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var queryId: Int,
    var queryName: String = "",
    var articles: List<FeedArticleModel>
 ) : FeedSectionModel {
     companion object{
        /**
         * Always returns a built model, never null. An empty article list maps to an empty list.
         */
        fun from(dtoNews: QueryNewsModuleDto): QueryNewsModuleModel? {
            return QueryNewsModuleModel(
                dtoNews.id,
                dtoNews.type,
                dtoNews.sectionInfo,
                dtoNews.queryId,
                dtoNews.queryName,
                dtoNews.articles.map { article: FeedArticleDto -> FeedArticleModel.from(article) }
            )
        }
    }
}
