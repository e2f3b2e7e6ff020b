/*
 * Describes a feed video with its air window, media URLs, premium flag and an optional comment.
 */
package com.mellatro.model.dto.legacy.onefeed

import com.mellatro.model.ModelBase
import java.util.Date

/**
 * The air dates and the comment have no defaults and may be null.
 */
data class FeedVideoDto(
    val id: Int,
    var title: String = "",
    var summary:String = "",
    val onAirStartDate: Date?,
    val onAirEndDate: Date?,                //枠の終了時間
    var imageUrl: String? = "",
    var videoUrl:String = "",
    val premium: Boolean = false,
    var myComment: FeedCommentDto?
): ModelBase()
