/*
 * Feed module carrying a query's id, name and articles; type defaults to the QUERY_NEWS constant's
 * name.
 */
package com.mellatro.comm2.onefeed.repository.dto

data class QueryNewsModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.QUERY_NEWS.name,
    var queryId: Int,
    var queryName: String = "",
    var articles: MutableList<FeedArticleDto>
) : FeedModuleDto
