/*
 * Describes one comment reply: identifiers, version, author, text, like count and state, and
 * update and delete permission flags.
 */
package com.mellatro.model.entity.topic

import java.io.Serializable
import java.util.Date

/**
 * Because it is Serializable, its field types, including TopicUserEntity, must serialize too.
 */
data class TopicCommentReplyEntity(
    val topicId: Int,
    val postSequenceId: Int,
    val commentReplySequenceId: Int,
    val version: Int,
    val user: TopicUserEntity,
    val created: Date,
    val comment: String,
    val likeCounts: Int,
    val liked: Boolean,
    val canUpdate: Boolean,
    val canDelete: Boolean
) : Serializable
