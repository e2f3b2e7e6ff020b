/*
 * Brand-series feed module holding a cover image, a nullable background image, a description, an
 * article list and an ad; type defaults to the name of FeedModuleType.BRAND_SERIES, and
 * description has no default, so callers must pass it.
 */
package com.mellatro.model.dto.legacy.onefeed

data class BrandSeriesModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.BRAND_SERIES.name,
    override val sectionInfo: SectionInfoDto?,
    var coverImage: String = "",
    var backgroundImage: String? = "",
    var description: String?,
    var articles: List<FeedArticleDto>,
    var ad: InFeedAdDto
) : FeedModuleDto
