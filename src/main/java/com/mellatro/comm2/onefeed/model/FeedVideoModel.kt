/*
 * Wraps a feed video as a Serializable model, converting it to and from its transfer object by
 * copying each field in order. The on-air dates and myComment are handed over as the same objects,
 * so the model and the DTO share them.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.FeedCommentDto
import com.mellatro.model.dto.legacy.onefeed.FeedVideoDto
import java.io.Serializable
import java.util.Date

/**
 * Defaults apply only when an argument is omitted; from and to pass every field, so values arrive
 * exactly as the source holds them.
 */
data class FeedVideoModel(
    val id: Int,
    var title: String = "",
    var summary: String = "",
    val onAirStartDate: Date?,
    val onAirEndDate: Date?,
    var imageUrl: String? = "",
    var videoUrl: String = "",
    val premium: Boolean = false,
    var myComment: FeedCommentDto?
) : Serializable {

    companion object {

        fun from(dto: FeedVideoDto): FeedVideoModel {
            return FeedVideoModel(
                dto.id,
                dto.title,
                dto.summary,
                dto.onAirStartDate,
                dto.onAirEndDate,
                dto.imageUrl,
                dto.videoUrl,
                dto.premium,
                dto.myComment
            )
        }

        fun to(model: FeedVideoModel): FeedVideoDto {
            return FeedVideoDto(
                model.id,
                model.title,
                model.summary,
                model.onAirStartDate,
                model.onAirEndDate,
                model.imageUrl,
                model.videoUrl,
                model.premium,
                model.myComment
            )
        }
    }
}
