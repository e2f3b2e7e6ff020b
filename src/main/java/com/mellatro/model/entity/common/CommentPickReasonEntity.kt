package com.mellatro.model.entity.common

import java.io.Serializable

/**
 * Serializable, so any field added here must be serializable as well.
 */
data class CommentPickReasonEntity(
    val key: String,
    val displayName: String,
    val selectable: Boolean
) : Serializable
