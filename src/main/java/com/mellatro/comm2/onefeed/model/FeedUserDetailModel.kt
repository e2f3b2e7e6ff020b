/*
 * Converts the feed user-detail transfer object to a Serializable model and back, field by field.
 * The nested user goes through FeedUserModel's from and to, and the counts and following flag are
 * copied unchanged.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.FeedUserDetailDto
import java.io.Serializable

data class FeedUserDetailModel(
    val user: FeedUserModel,
    val followerCount: Int,
    val following: Boolean,
    val weeklyLikedUserCount: Int?,
    val dailyLikedUserCount: Int?
) : Serializable {
    companion object {
        fun from(dto: FeedUserDetailDto): FeedUserDetailModel {
            return FeedUserDetailModel(
                FeedUserModel.from(dto.user),
                dto.followerCount,
                dto.following,
                dto.weeklyLikedUserCount,
                dto.dailyLikedUserCount
            )
        }

        /**
         * Inverse of from; a null weekly or daily liked-user count stays null, so a round trip
         * keeps it.
         */
        fun to(model: FeedUserDetailModel): FeedUserDetailDto {
            return FeedUserDetailDto(
                FeedUserModel.to(model.user),
                model.followerCount,
                model.following,
                model.weeklyLikedUserCount,
                model.dailyLikedUserCount
            )
        }
    }
}
