/*
 * Serializable record bundling a comment pick's picker, reason and time with its article and
 * comment.
 */
package com.mellatro.model.entity.newsfeed

import java.io.Serializable
import java.util.Date

data class FeedCommentPickEntity(
        val commentPicker: FeedUserEntity,
        val commentPickReason: String,
        val picked: Date,
        val article: FeedArticleEntity,
        val comment: FeedCommentEntity
) : Serializable
