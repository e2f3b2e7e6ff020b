package com.mellatro.comm2.onefeed.repository.dto

/**
 * ブランドシリーズモジュールDto
 */
data class BrandSeriesModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.BRAND_SERIES.name,
    var coverImage: String = "",
    var backgroundImage: String = "",
    var description: String?,
    var articles: List<FeedArticleDto>,
    var ad: InFeedAdDto
) : FeedModuleDto
