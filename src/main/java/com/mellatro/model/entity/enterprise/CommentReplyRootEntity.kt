/*
 * Immutable bundle of a reply key, nextOffSet, the reply list, a pick comment and a community,
 * each of which may be null.
 */
package com.mellatro.model.entity.enterprise

import com.mellatro.model.entity.comment.CommentEntity

data class CommentReplyRootEntity(
        val replyKey: String?,
        val nextOffSet: Int?,
        val replies: List<CommentReplyEntity>?,
        val pickComment: CommentEntity?,
        val community: CommunityEntity?
)
