/*
 * Describes a program by id, title, lead and logo, with nullable on-air start and end times and a
 * schedule label.
 */
package com.mellatro.model.dto.legacy.onefeed

import com.mellatro.model.ModelBase
import com.mellatro.model.dto.legacy.video.LocalTimeDto

data class FeedProgramDto(
    val id: Int,
    var title: String = "",
    var lead: String = "",
    var logoImageUrl: String? = "",
    val onAirStartTime: LocalTimeDto?,
    val onAirEndTime: LocalTimeDto?,
    var scheduleLabel: String? = ""
) : ModelBase()
