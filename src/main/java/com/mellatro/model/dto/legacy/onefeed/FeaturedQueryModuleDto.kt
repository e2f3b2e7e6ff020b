package com.mellatro.model.dto.legacy.onefeed

/** 特集: 注目検索ワード */
data class FeaturedQueryModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.FEATURED_QUERY.name,
    override val sectionInfo: SectionInfoDto?,
    var queries: List<FeedQueryDto>
) : FeedModuleDto
