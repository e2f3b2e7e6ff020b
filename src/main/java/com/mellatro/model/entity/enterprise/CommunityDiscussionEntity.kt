/*
 * Serializable discussion record where newsId and community stay fixed, while contribution,
 * reacting user ids and both counts can be reassigned.
 */
package com.mellatro.model.entity.enterprise

import com.mellatro.model.entity.comment.DiscussionCommentEntity
import java.io.Serializable

data class CommunityDiscussionEntity(
        val newsId: Int,
        val community: CommunityEntity,
        var contribution: DiscussionCommentEntity,
        var reactionUsers: List<Int>,
        var pickCount: Int,
        var commentCount: Int
) : Serializable
