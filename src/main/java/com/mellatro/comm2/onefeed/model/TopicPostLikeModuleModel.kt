/*
 * Adapts a topic-post-like DTO into a feed section model, converting the liking user and the liked
 * post through their own model factories.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.TopicPostLikeModuleDto
import java.util.Date

data class TopicPostLikeModuleModel(
    val id: String,
    val type: String,
    val likeUser: FeedUserModel,
    val likeDate: Date,
    val post: TopicFeedPostModel
) : FeedSectionModel {

    companion object {
        fun from(dto: TopicPostLikeModuleDto): TopicPostLikeModuleModel {
            return TopicPostLikeModuleModel(dto.id,
                dto.type,
                FeedUserModel.from(dto.likeUser),
                dto.likeDate ?: Date(),
                TopicFeedPostModel.from(dto.post))
        }
    }
}
