/*
 * Wraps the comment text as the sole field of this parameter object.
 */
package com.mellatro.model.entity.topic

data class TopicCommentParamsEntity(
    val comment: String
)
