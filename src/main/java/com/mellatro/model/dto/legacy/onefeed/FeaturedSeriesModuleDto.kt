package com.mellatro.model.dto.legacy.onefeed

/** 特集: 注目連載 */
data class FeaturedSeriesModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.FEATURED_SERIES.name,
    override val sectionInfo: SectionInfoDto?,
    var title: String? = "",
    var summary: String?,
    var logoImage: String = "",
    var articles: List<FeedArticleDto>,
    var editorsComment: EditorsCommentDto?,
    var backgroundImage: String = ""
) : FeedModuleDto
