/*
 * Holds a discussion comment's user id, display name and like count. convertFromEntity copies all
 * three from a DiscussionCommentEntity, so the -1 defaults remain only on instances built
 * directly.
 */
package com.mellatro.model

import com.mellatro.model.entity.comment.DiscussionCommentEntity

class DiscussionCommentDto : ModelBase() {
    var userId = -1
    lateinit var displayName: String
    var likeCount = -1

    companion object {
        fun convertFromEntity(entity: DiscussionCommentEntity): DiscussionCommentDto {
            return DiscussionCommentDto().also {
                it.userId = entity.userId
                it.displayName = entity.displayName
                it.likeCount = entity.likeCount
            }
        }
    }
}
