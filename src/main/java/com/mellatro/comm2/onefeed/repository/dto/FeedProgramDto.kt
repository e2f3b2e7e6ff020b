/*
 * Describes a program with title, lead and logo, plus an on-air window of two nullable times. The
 * logo URL and schedule label may be null or empty.
 */
package com.mellatro.comm2.onefeed.repository.dto

import com.mellatro.comm2.video.repository.dto.LocalTimeDto
import com.mellatro.model.ModelBase

data class FeedProgramDto(
    val id: Int,
    var title: String = "",
    var lead: String = "",
    var logoImageUrl: String? = "",
    val onAirStartTime: LocalTimeDto?,
    val onAirEndTime: LocalTimeDto?,
    var scheduleLabel: String? = ""
) : ModelBase()
