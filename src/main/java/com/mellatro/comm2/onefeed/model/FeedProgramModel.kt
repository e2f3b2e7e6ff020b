/*
 * Holds a program entry (title, lead, logo URL, on-air start and end times, schedule label) and
 * copies it to and from FeedProgramDto one field at a time.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.FeedProgramDto
import com.mellatro.model.dto.legacy.video.LocalTimeDto

import java.io.Serializable

/**
 * The string defaults apply only when the model is built directly, because from() always passes
 * every DTO field.
 */
data class FeedProgramModel(
    val id: Int,
    var title: String = "",
    var lead: String = "",
    var logoImageUrl: String? = "",
    val onAirStartTime: LocalTimeDto?,
    val onAirEndTime: LocalTimeDto?,
    var scheduleLabel: String? = "",
) : Serializable {

    companion object {
        fun from(dto: FeedProgramDto): FeedProgramModel {
            return FeedProgramModel(
                dto.id,
                dto.title,
                dto.lead,
                dto.logoImageUrl,
                dto.onAirStartTime,
                dto.onAirEndTime,
                dto.scheduleLabel
            )
        }

        /**
         * Arguments are positional, so their order must match FeedProgramDto's constructor or
         * values land in the wrong fields.
         */
        fun to(model: FeedProgramModel): FeedProgramDto {
            return FeedProgramDto(
                model.id,
                model.title,
                model.lead,
                model.logoImageUrl,
                model.onAirStartTime,
                model.onAirEndTime,
                model.scheduleLabel
            )
        }
    }

}
