/*
 * Feed module listing articles for one topic, identified by queryId and titled by queryName, with
 * type defaulting to FeedModuleType.QUERY_NEWS.name.
 */
package com.mellatro.model.dto.legacy.onefeed

data class QueryNewsModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.QUERY_NEWS.name,
        override val sectionInfo: SectionInfoDto?,
        // トピックID
        var queryId: Int,
        // トピックタイトル
        var queryName: String = "",
        // 記事一覧
        var articles: List<FeedArticleDto>
) : FeedModuleDto
