/*
 * Pairs a news ID with its comment list; commentCount is stored separately, not computed from
 * comments.size.
 */
package com.mellatro.model.entity.comment

data class PublicDiscussionEntity(
    var newsId: Int,
    var comments : List<DiscussionCommentEntity>,
    var commentCount: Int
)
