/*
 * Carries a top-news feed module: a lead article, an article list, optional media fields and an
 * ad.
 */
package com.mellatro.comm2.onefeed.repository.dto

/**
 * type defaults to the TOP_NEWS name; ad has no default, so it must be passed even when null.
 */
data class TopNewsModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.TOP_NEWS.name,
        var topImage: String? = "",
        var topMonoImage: String? = "",
        var topVideo: String? = "",
        var articles: List<FeedArticleDto>,
        var topNews: FeedArticleDto,
        var imageProviderName: String? = "",
        var ad: InFeedAdDto?
) : FeedModuleDto
