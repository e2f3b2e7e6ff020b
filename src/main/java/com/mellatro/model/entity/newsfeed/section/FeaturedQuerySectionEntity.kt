/*
 * Holds a featured-query section: title, lead, optional continueMessage and its FeedQueryEntity
 * list, under FollowSectionBaseEntity.
 */
package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.FeedQueryEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * sectionType defaults to the FEATURED_QUERY enum name.
 */
data class FeaturedQuerySectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.FEATURED_QUERY.name,
    override val lead: String,
    override val continueMessage: String?,
    val queries: List<FeedQueryEntity>
) : FollowSectionBaseEntity
