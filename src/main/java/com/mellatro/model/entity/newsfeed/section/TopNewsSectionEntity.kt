/*
 * Holds the TOP_NEWS feed section as an immutable NewsSectionEntity, with its articles, a cursor
 * and message for continuing, and an optional top image.
 */
package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * sectionType defaults to FeedSectionType.TOP_NEWS.name, stored as a String.
 */
data class TopNewsSectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.TOP_NEWS.name,
    override val contents: List<FeedArticleEntity>,
    override val nextCursor: String?,
    override val continueMessage: String?,
    val topImage: String?,
    val imageProviderName: String?
) : NewsSectionEntity
