/*
 * Describes one comment on a news item as an immutable value, with its pick date, text, like and
 * reply counts, liked flag, picker user and linked pick records.
 */
package com.mellatro.model.entity.pick

import com.mellatro.model.entity.comment.CommentPickEntity
import com.mellatro.model.entity.comment.CommentPickStatsEntity
import com.mellatro.model.entity.common.UserEntity
import java.util.Date

/**
 * Every field is nullable and defaults to null, so callers can pass any subset by name; equality
 * and copy consider all eleven fields.
 */
data class PickerCommentEntity(
        val user: Int? = null,
        val news: Int? = null,
        val picked: Date? = null,
        val comment: String? = null,
        val likeCount: Int? = null,
        val replyCount: Int? = null,
        val liked: Boolean? = null,
        val picker: UserEntity? = null,
        val version: Int? = null,
        val commentPick: CommentPickEntity? = null,
        val commentPickStats: CommentPickStatsEntity? = null
)
