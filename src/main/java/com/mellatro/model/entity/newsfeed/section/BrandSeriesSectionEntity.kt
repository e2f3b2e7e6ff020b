/*
 * Holds a brand series newsfeed section with series branding, its articles and one series ad.
 */
package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.BrandSeriesAdEntity
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * Defaults sectionType to the BRAND_SERIES name string; backgroundImage is the only nullable
 * field.
 */
data class BrandSeriesSectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.BRAND_SERIES.name,
    override val logoImage: String,
    override val backgroundImage: String?,
    override val lead: String,
    override val articles: List<FeedArticleEntity>,
    val ad: BrandSeriesAdEntity
) : SeriesSectionEntity
