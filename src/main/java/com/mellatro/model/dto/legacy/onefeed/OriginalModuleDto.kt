/*
 * Feed module carrying a list of articles; type defaults to FeedModuleType.ORIGINAL's name.
 */
package com.mellatro.model.dto.legacy.onefeed

data class OriginalModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.ORIGINAL.name,
        override val sectionInfo: SectionInfoDto?,
        var articles: List<FeedArticleDto>
) : FeedModuleDto
