/*
 * Wraps the result of registering a comment pick: the updated stats and the registered pick. from
 * and to convert the wrapper field by field and hand each part to that part's own model converter,
 * so any change to a nested model's mapping also shows up here.
 */
package com.mellatro.comm2.commentPick.model

import com.mellatro.comm.dto.CommentPickRegistorDto
import com.mellatro.comm.dto.CommentPickStatsDto
import java.io.Serializable

data class CommentPickRegisterModel(
    val commentPickStats: CommentPickStatsModel,
    val commentPick: CommentPickForRegistrationModel
): Serializable {

    companion object {

        /**
         * The two nested models are built independently of each other, so their order does not
         * matter.
         */
        fun from(dto: CommentPickRegistorDto): CommentPickRegisterModel {
            val commentPickStats: CommentPickStatsModel = CommentPickStatsModel.from(dto.commentPickStats)
            val commentPick: CommentPickForRegistrationModel = CommentPickForRegistrationModel.from(dto.commentPick)

            return CommentPickRegisterModel(commentPickStats, commentPick)
        }

        fun to(model: CommentPickRegisterModel): CommentPickRegistorDto {
            val commentPickStats: CommentPickStatsDto = CommentPickStatsModel.to(model.commentPickStats)
            val commentPick = CommentPickForRegistrationModel.to(model.commentPick)

            return CommentPickRegistorDto(commentPickStats, commentPick)
        }
    }
}
