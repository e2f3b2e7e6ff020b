/*
 * Converts comment pick reasons into this serializable model from either a database entity or a
 * DTO, and back into a DTO. Entities are only read here and never produced.
 */
package com.mellatro.comm2.commentPick.model

import com.mellatro.comm.dto.CommentPickReasonDto
import com.mellatro.model.entity.comment.CommentPickReasonEntity
import java.io.Serializable

data class CommentPickReasonModel(
    val key: String,
    val displayName: String,
    val selectable: Boolean
): Serializable {
    companion object {
        fun convertFromEntity(entity: CommentPickReasonEntity): CommentPickReasonModel {
            // If the entity's key or display name is null, orEmpty puts an empty string in its
            // place.
            return CommentPickReasonModel(entity.key.orEmpty(), entity.displayName.orEmpty(),
                entity.selectable)
        }
        fun from(dto: CommentPickReasonDto): CommentPickReasonModel {
            return CommentPickReasonModel(dto.key, dto.displayName, dto.selectable)
        }

        fun to(model: CommentPickReasonModel): CommentPickReasonDto {
            return CommentPickReasonDto(model.key, model.displayName, model.selectable)
        }
    }
}
