/*
 * Serializable picker profile with an id, display text, follow and temporary flags, and badges
 * that may be null.
 */
package com.mellatro.comm.dto

import com.mellatro.model.BadgeModel
import java.io.Serializable

data class CommentPickerDto(
    val id: Int,
    val displayName: String,
    val displayTitle: String,
    val following: Boolean,
    val temporary: Boolean,
    val badges: List<BadgeModel>?
) : Serializable
