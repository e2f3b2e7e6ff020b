/*
 * Carries one top-news feed module: a lead article, its article lists, media strings, an optional
 * ad and label info.
 */
package com.mellatro.model.dto.legacy.onefeed

/**
 * Type defaults to the TOP_NEWS enum name, and the nullable media and provider strings default to
 * empty rather than null.
 */
data class TopNewsModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.TOP_NEWS.name,
    override val sectionInfo: SectionInfoDto?,
    var topImage: String? = "",
    var topMonoImage: String? = "",
    var topVideo: String? = "",
    var articles: List<FeedArticleDto>,
    var topNews: FeedArticleDto,
    var imageProviderName: String? = "",
    var ad: InFeedAdDto?,
    var allArticles: List<FeedArticleDto>?,
    val labelInfo: LabelInfoDto,
) : FeedModuleDto
