package com.mellatro.model.valueobject.comment

/**
 * Two ids with the same value but different unassigned flags are not equal.
 */
data class CommentPickNewsId(
    val value: Int,
    val unassigned: Boolean
)
