/*
 * Carries one briefing feed module: its texts, image, minimized flag and an optional podcast link.
 */
package com.mellatro.model.dto.legacy.onefeed

/**
 * The type defaults to the name of FeedModuleType.BRIEFING, so callers can omit it.
 */
data class BriefingModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.BRIEFING.name,
        override val sectionInfo: SectionInfoDto?,

        val date: String,
        val greeting: String,
        val lead: String,
        val image: String,
        val title: String,
        val body: String,
        val closingMessage: String,
        val minimized: Boolean,
        val podcastUrl: String?
) : FeedModuleDto
