/*
 * Immutable, serializable data class holding a user id, display name and like count.
 */
package com.mellatro.model.entity.comment

import java.io.Serializable

data class DiscussionCommentEntity(

    val userId: Int,
    val displayName: String,
    val likeCount: Int
) : Serializable
