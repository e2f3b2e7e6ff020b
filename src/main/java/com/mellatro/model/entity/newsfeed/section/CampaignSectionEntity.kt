/*
 * Holds a campaign section's title, images, lead text and articles as an immutable value
 * satisfying SeriesSectionEntity.
 */
package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * sectionType defaults to the CAMPAIGN enum name string.
 */
data class CampaignSectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.CAMPAIGN.name,
    override val logoImage: String,
    override val backgroundImage: String,
    override val lead: String,
    override val articles: List<FeedArticleEntity>
) : SeriesSectionEntity
