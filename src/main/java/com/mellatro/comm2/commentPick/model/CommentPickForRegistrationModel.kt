/*
 * Converts the data used to register a comment pick between this serializable model, the DTO and
 * the persistence entity. Each direction builds the model field by field, and the nested reason
 * goes through CommentPickReasonModel's matching converter.
 */
package com.mellatro.comm2.commentPick.model

import com.mellatro.comm.dto.CommentPickForRegistrationDto
import com.mellatro.model.entity.comment.CommentPickEntity
import java.io.Serializable

data class CommentPickForRegistrationModel(
        val news: Int,
        val sourcePicker: Int,
        var picked:String?,
        val reason: CommentPickReasonModel
) : Serializable{
    companion object {
        /**
         * This is the only entity-to-model path here; there is no converter from a model back to
         * an entity.
         */
        fun convertFromEntity(entity: CommentPickEntity): CommentPickForRegistrationModel {
            return CommentPickForRegistrationModel(entity.news, entity.sourcePicker, entity.picked, CommentPickReasonModel.convertFromEntity(entity.reason))
        }
        fun from(dto:CommentPickForRegistrationDto): CommentPickForRegistrationModel {
            return CommentPickForRegistrationModel(dto.news, dto.sourcePicker, dto.picked, CommentPickReasonModel.from(dto.reason))
        }
        fun to(model: CommentPickForRegistrationModel): CommentPickForRegistrationDto {
            return CommentPickForRegistrationDto(model.news, model.sourcePicker, model.picked, CommentPickReasonModel.to(model.reason))
        }
    }
}
