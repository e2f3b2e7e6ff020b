/*
 * Holds a briefing newsfeed section: dated text content, an image, a minimized flag and an
 * optional podcast link.
 */
package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * Defaults sectionType to the BRIEFING name string; podcastUrl is the only field that may be null.
 */
data class BriefingSectionEntity(
    val contentId: String,
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.BRIEFING.name,
    val date: String,
    val greeting: String,
    val lead: String,
    val image: String,
    val title: String,
    val body: String,
    val closingMessage: String,
    val minimized: Boolean,
    val podcastUrl: String?
) : SectionEntity
