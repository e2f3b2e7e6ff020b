/*
 * Holds one newsfeed section that pairs a single article with a brand ad.
 */
package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.BrandAdEntity
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * Defaults sectionType to the BRAND_AD name string, though callers may still pass any other
 * string.
 */
data class AdSectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.BRAND_AD.name,
    val article: FeedArticleEntity,
    val ad: BrandAdEntity
) : SectionEntity
