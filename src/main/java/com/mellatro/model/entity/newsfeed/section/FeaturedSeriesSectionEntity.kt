/*
 * Holds a featured-series section shaped like the campaign one, except lead is nullable here, so
 * readers must handle a missing lead.
 */
package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * sectionType defaults to the FEATURED_SERIES enum name.
 */
data class FeaturedSeriesSectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.FEATURED_SERIES.name,
    override val logoImage: String,
    override val backgroundImage: String,
    override val lead: String?,
    override val articles: List<FeedArticleEntity>
) : SeriesSectionEntity
