/*
 * Converts the composite key of a comment pick, made of a news id and a picker id, between model
 * and DTO. Each part goes through its own model's from or to.
 */
package com.mellatro.comm2.commentPick.model

import com.mellatro.comm.dto.CommentPickIdDto
import java.io.Serializable

data class CommentPickIdModel(
        val newsId: CommentPickNewsIdModel,
        val pickerId: CommentPickPickerIdModel
) : Serializable{
    companion object {
        /**
         * Both parts are always converted, so the two id converters must accept every DTO this one
         * receives.
         */
        fun from(dto: CommentPickIdDto) : CommentPickIdModel{
            return CommentPickIdModel(CommentPickNewsIdModel.from(dto.newsId), CommentPickPickerIdModel.from(dto.pickerId))
        }
        fun to(model: CommentPickIdModel) : CommentPickIdDto{
            return CommentPickIdDto(CommentPickNewsIdModel.to(model.newsId), CommentPickPickerIdModel.to(model.pickerId))
        }

    }
}
