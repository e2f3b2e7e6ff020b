/*
 * Holds a daily briefing feed section built field by field from its DTO, with nothing renamed or
 * computed; sectionInfo and podcastUrl are the only nullable fields.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.BriefingModuleDto
import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto

data class DailyBriefingModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    val date: String,
    val greeting: String,
    val lead: String,
    val image: String,
    val title: String,
    val body: String,
    val closingMessage: String,
    val minimized: Boolean,
    val podcastUrl: String?
) : FeedSectionModel {

    companion object {
        fun from(dto: BriefingModuleDto): DailyBriefingModuleModel {
            // Arguments are positional, so they must follow the constructor's parameter order;
            // swapping two String fields such as title and body would still compile but put the
            // text in the wrong field.
            return DailyBriefingModuleModel(
                dto.id,
                dto.type,
                dto.sectionInfo,
                dto.date,
                dto.greeting,
                dto.lead,
                dto.image,
                dto.title,
                dto.body,
                dto.closingMessage,
                dto.minimized,
                dto.podcastUrl
            )
        }
    }
}
