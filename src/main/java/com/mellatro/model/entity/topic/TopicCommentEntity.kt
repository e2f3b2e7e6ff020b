/*
 * One comment on a topic post, keyed by topic, post and comment sequence ids; replyPage may be
 * null, while liked, canUpdate and canDelete are flags.
 */
package com.mellatro.model.entity.topic

import java.util.Date

data class TopicCommentEntity(
    val topicId: Int,
    val postSequenceId: Int,
    val commentSequenceId: Int,
    val version: Int,
    val user: TopicUserEntity,
    val created: Date,
    val comment: String,
    val likeCounts: Int,
    val liked: Boolean,
    val replyCounts: Int,
    val replyPage: TopicCommentReplyPageEntity?,
    val canUpdate: Boolean,
    val canDelete: Boolean
)
