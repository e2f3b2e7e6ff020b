/*
 * Holds one feed section that lists books under a lead text, with an optional continue message.
 */
package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.FeedBookEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

data class LatestBooksLineupSectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.LATEST_BOOKS.name,
    val lead: String,
    val books: List<FeedBookEntity>,
    val continueMessage: String?
) : SectionEntity
