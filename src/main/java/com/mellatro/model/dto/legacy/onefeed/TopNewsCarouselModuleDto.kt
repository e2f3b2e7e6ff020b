/*
 * Holds the articles of a top-news carousel module; as a plain class, it gets no generated equals
 * or copy.
 */
package com.mellatro.model.dto.legacy.onefeed

class TopNewsCarouselModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.TOP_NEWS_CAROUSEL.name,
        override val sectionInfo: SectionInfoDto?,

        var articles: List<FeedArticleDto>
) : FeedModuleDto
