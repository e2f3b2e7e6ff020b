/*
 * Holds a category section's paged article list, with nextCursor and continueMessage nullable,
 * plus a themeId beyond NewsSectionEntity.
 */
package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * sectionType defaults to the CATEGORY enum name.
 */
data class CategorySectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.CATEGORY.name,
    override val contents: List<FeedArticleEntity>,
    override val nextCursor: String?,
    override val continueMessage: String?,
    val themeId: String
) : NewsSectionEntity
