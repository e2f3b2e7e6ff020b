/*
 * Converts an editor's comment between DTO and model in both directions, passing the nested user
 * through FeedUserModel's matching conversion.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.EditorsCommentDto
import java.io.Serializable

data class EditorsCommentModel(
    val user: FeedUserModel,
    val comment: String
) : Serializable {
    companion object {
        /**
         * A null DTO yields null rather than a model, so callers get an optional editor comment.
         */
        fun from(dto: EditorsCommentDto?): EditorsCommentModel? {
            if (dto == null) return null
            return EditorsCommentModel(
                FeedUserModel.from(dto.user),
                dto.comment
            )
        }

        /**
         * Takes a non-null model, so only the from direction handles a missing comment.
         */
        fun to(model: EditorsCommentModel): EditorsCommentDto {
            return EditorsCommentDto(
                FeedUserModel.to(model.user),
                model.comment
            )
        }
    }
}
