/*
 * Serializable pick reason with a key, display name and selectable flag, converted from its stored
 * entity.
 */
package com.mellatro.comm.dto

import com.mellatro.model.entity.comment.CommentPickReasonEntity
import java.io.Serializable

data class CommentPickReasonDto(
        val key: String,
        val displayName: String,
        val selectable: Boolean
) : Serializable {
    companion object {
        /**
         * A null key or displayName on the entity becomes an empty string, so both DTO fields stay
         * non-null.
         */
        fun convertFromEntity(entity: CommentPickReasonEntity): CommentPickReasonDto {
            return CommentPickReasonDto(
                    entity.key ?: "",
                    entity.displayName ?: "",
                    entity.selectable
            )
        }
    }
}
