/*
 * Converts a topic feed post DTO into an immutable model by copying its fields one to one and
 * mapping the posting user through FeedUserModel.from.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.TopicFeedPostDto
import java.util.Date

data class TopicFeedPostModel(
    val topicId: Int,
    val topicNameId: String,
    val topicName: String,
    val postSequenceId: Int,
    val postUser: FeedUserModel,
    val title: String,
    val text: String,
    val created: Date,
) {

    companion object {
        /**
         * created is assigned directly, so the model holds the same mutable Date object as the
         * DTO, and changing one shows in the other.
         */
        fun from(dto: TopicFeedPostDto): TopicFeedPostModel {
            return TopicFeedPostModel(
                topicId = dto.topicId,
                topicNameId = dto.topicNameId,
                topicName = dto.topicName,
                postSequenceId = dto.postSequenceId,
                postUser = FeedUserModel.from(dto.postUser),
                title = dto.title,
                text = dto.text,
                created = dto.created,
            )
        }
    }

}
