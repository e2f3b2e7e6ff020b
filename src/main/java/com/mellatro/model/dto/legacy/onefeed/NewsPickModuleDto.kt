/*
 * Feed module holding one article and an optional ad; type defaults to FeedModuleType.NEWS_PICK's
 * name.
 */
package com.mellatro.model.dto.legacy.onefeed

data class NewsPickModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.NEWS_PICK.name,
        override val sectionInfo: SectionInfoDto?,
        var article: FeedArticleDto,
        var ad: FeedAdDto?,
        var imageSize: String
) : FeedModuleDto
