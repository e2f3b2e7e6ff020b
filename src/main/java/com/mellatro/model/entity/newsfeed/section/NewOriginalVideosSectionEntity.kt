/*
 * Has the same fields as the articles section, and its contents are also FeedArticleEntity items.
 * Only the class and its default sectionType, NEW_ORIGINAL_VIDEOS, set it apart.
 */
package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

data class NewOriginalVideosSectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.NEW_ORIGINAL_VIDEOS.name,
    override val contents: List<FeedArticleEntity>,
    override val nextCursor: String?,
    override val continueMessage: String?
) : NewsSectionEntity
