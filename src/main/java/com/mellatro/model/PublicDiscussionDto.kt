/*
 * Discussion model built from a PublicDiscussionEntity: the companion copies the news id and
 * comment count and converts each comment through DiscussionCommentDto.convertFromEntity in order.
 */
package com.mellatro.model

import com.mellatro.model.entity.comment.PublicDiscussionEntity

class PublicDiscussionDto : ModelBase() {

    /**
     * Both counters stay -1 until convertFromEntity or a caller sets them.
     */
    var newsId: Int = -1
    lateinit var comments: List<DiscussionCommentDto>
    var commentCount: Int = -1

    companion object {
        fun convertFromEntity(entity: PublicDiscussionEntity) = PublicDiscussionDto().apply {
            this.newsId = entity.newsId
            this.comments = entity.comments.map { DiscussionCommentDto.convertFromEntity(it) }
            this.commentCount = entity.commentCount
        }
    }
}
