/*
 * Holds the news id, picker id, pick value and reason needed to register a comment pick, and can
 * be built from a stored CommentPickEntity.
 */
package com.mellatro.comm.dto

import com.mellatro.model.entity.comment.CommentPickEntity
import java.io.Serializable

data class CommentPickForRegistrationDto(
        val news: Int,
        val sourcePicker: Int,
        var picked: String?,
        val reason: CommentPickReasonDto
) : Serializable {
    companion object {
        /**
         * Copies each entity field across unchanged; the reason goes through
         * CommentPickReasonDto's own conversion, so its null text fields arrive as empty strings.
         */
        fun convertFromEntity(entity: CommentPickEntity): CommentPickForRegistrationDto =
                CommentPickForRegistrationDto(
                        entity.news,
                        entity.sourcePicker,
                        entity.picked,
                        CommentPickReasonDto.convertFromEntity(entity.reason)
                )
    }
}
