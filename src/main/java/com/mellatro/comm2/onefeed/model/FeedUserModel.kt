/*
 * Holds a feed user as a Serializable model and converts it to and from its transfer object. Each
 * badge is mapped one at a time through BadgeModel, keeping list order, while the other fields are
 * copied directly.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.FeedUserDto
import java.io.Serializable

/**
 * isPro is computed from badges on its first read and cached for later reads; displayName,
 * displayTitle and image are var, so callers can change them after construction.
 */
data class FeedUserModel(
        val userId: Int,
        var displayName: String = "",
        var displayTitle: String = "",
        var image: String = "",
        val badges: List<BadgeModel>
) : Serializable {
    // A user with any badge is treated as a pro user
    val isPro: Boolean by lazy { badges.isNotEmpty() }

    companion object {
        fun from(dto: FeedUserDto): FeedUserModel {
            return FeedUserModel(
                    dto.userId,
                    dto.displayName,
                    dto.displayTitle,
                    dto.image,
                    dto.badges.map { BadgeModel.from(it) }
            )
        }

        fun to(model: FeedUserModel): FeedUserDto {
            return FeedUserDto(
                    model.userId,
                    model.displayName,
                    model.displayTitle,
                    model.image,
                    model.badges.map { BadgeModel.to(it) }
            )

        }
    }
}
