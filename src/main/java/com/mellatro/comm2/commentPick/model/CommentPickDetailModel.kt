/*
 * Converts a comment pick detail (its reason, a count and a list of picker ids) between this
 * serializable model and its DTO. The reason is converted through CommentPickReasonModel, and the
 * count and picker ids are passed through as they are.
 */
package com.mellatro.comm2.commentPick.model

import com.mellatro.comm.dto.CommentPickDetailDto
import java.io.Serializable

data class CommentPickDetailModel(
        val reason: CommentPickReasonModel,
        val count: Int,
        val pickers: List<Int>
) : Serializable {
    companion object {
        fun from(dto:CommentPickDetailDto) : CommentPickDetailModel {
            return CommentPickDetailModel(CommentPickReasonModel.from(dto.reason), dto.count, dto.pickers)
        }
        fun to(model: CommentPickDetailModel) : CommentPickDetailDto {
            // toMutableList builds a new list from the picker ids, so the DTO never holds this
            // model's read-only list itself.
            return CommentPickDetailDto(CommentPickReasonModel.to(model.reason), model.count, model.pickers.toMutableList())
        }
    }
}
