/*
 * Serializable snapshot of one comment on a news item, with its picker, time, version and like
 * data.
 */
package com.mellatro.model.entity.newsfeed

import java.io.Serializable
import java.util.Date

data class FeedCommentEntity(
        val newsId: Int,
        val picker: FeedUserEntity,
        val comment: String?,
        val picked: Date,
        val version: Int,
        val likeCount: Int,
        val liked: Boolean
) : Serializable
