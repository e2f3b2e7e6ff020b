/*
 * Describes a feed video with nullable on-air start and end dates, a premium flag defaulting to
 * false, and an optional myComment.
 */
package com.mellatro.comm2.onefeed.repository.dto

import com.mellatro.model.ModelBase
import java.util.Date

/**
 * imageUrl is nullable, yet it defaults to an empty string rather than null.
 */
data class FeedVideoDto(
    val id: Int,
    var title: String = "",
    var summary: String = "",
    val onAirStartDate: Date?,
    val onAirEndDate: Date?,
    var imageUrl: String? = "",
    var videoUrl: String = "",
    val premium: Boolean = false,
    var myComment: FeedCommentDto?
) : ModelBase()
