/*
 * Holds one program's feed data as a Serializable value; its logo, on-air start and end times and
 * schedule label may each be absent.
 */
package com.mellatro.model.entity.newsfeed

import com.mellatro.model.entity.program.LocalTimeEntity

import java.io.Serializable

data class FeedProgramEntity(
    val id: Int,
    val title: String,
    val lead: String,
    val logoImageUrl: String?,
    val onAirStartTime: LocalTimeEntity?,
    val onAirEndTime: LocalTimeEntity?,
    val scheduleLabel: String?
) : Serializable
