/*
 * Carries a query's id, name and follower count and copies them to and from FeedQueryDto.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.FeedQueryDto

import java.io.Serializable

/**
 * The empty name default applies only to direct construction.
 */
data class FeedQueryModel(
    val id: Int,
    var name: String = "",
    val followerCount: Int,
    ) : Serializable {
    companion object {
        fun from(dto: FeedQueryDto): FeedQueryModel {
            return FeedQueryModel(
                dto.id,
                dto.name,
                dto.followerCount)
        }

        /**
         * Positional arguments must follow FeedQueryDto's constructor order.
         */
        fun to(model: FeedQueryModel): FeedQueryDto {
            return FeedQueryDto(
                model.id,
                model.name,
                model.followerCount,
            )
        }
    }
}
