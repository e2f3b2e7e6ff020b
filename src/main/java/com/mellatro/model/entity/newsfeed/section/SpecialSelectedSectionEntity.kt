/*
 * Holds one feed section of the SPECIAL_SELECTED type as an immutable SeriesSectionEntity, with
 * its title, logo and background images, lead text and articles.
 */
package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * sectionType defaults to the enum constant's name, kept as a plain String.
 */
data class SpecialSelectedSectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.SPECIAL_SELECTED.name,
    override val logoImage: String,
    override val backgroundImage: String,
    override val lead: String,
    override val articles: List<FeedArticleEntity>
) : SeriesSectionEntity
