/*
 * Carousel feed module holding a mutable article list; as a plain class, its equality is by
 * reference.
 */
package com.mellatro.comm2.onefeed.repository.dto

class TopNewsCarouselModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.TOP_NEWS_CAROUSEL.name,
    var articles: MutableList<FeedArticleDto>
) : FeedModuleDto
