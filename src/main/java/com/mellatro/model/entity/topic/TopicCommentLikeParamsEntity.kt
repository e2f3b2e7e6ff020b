/*
 * Carries one flag saying whether the comment is liked or not.
 */
package com.mellatro.model.entity.topic

data class TopicCommentLikeParamsEntity(
    val like: Boolean
)
