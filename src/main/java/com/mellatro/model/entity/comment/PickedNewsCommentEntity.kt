/*
 * Immutable pairing of a picked comment with a community that may be null.
 */
package com.mellatro.model.entity.comment

import com.mellatro.model.entity.enterprise.CommunityEntity

data class PickedNewsCommentEntity(
        val pickComment: CommentEntity,
        val community: CommunityEntity?
)
