/*
 * Represents the user who picked a comment. It copies the id, names, follow and temporary flags
 * and badges one to one between DTO and model.
 */
package com.mellatro.comm2.commentPick.model

import com.mellatro.comm.dto.CommentPickerDto
import com.mellatro.model.BadgeModel
import java.io.Serializable

data class CommentPickerModel(
    val id: Int,
    val displayName: String,
    val displayTitle: String,
    val following: Boolean,
    val temporary: Boolean,
    val badges: List<BadgeModel>?
): Serializable {

    companion object {
        fun from(dto: CommentPickerDto): CommentPickerModel {
            // The badges list, which may be null, is passed through as the same reference rather
            // than copied.
            return CommentPickerModel(dto.id, dto.displayName, dto.displayTitle, dto.following, dto.temporary, dto.badges)
        }
        fun to(model: CommentPickerModel): CommentPickerDto{
            return CommentPickerDto(model.id, model.displayName, model.displayTitle, model.following, model.temporary, model.badges)
        }
    }
}
