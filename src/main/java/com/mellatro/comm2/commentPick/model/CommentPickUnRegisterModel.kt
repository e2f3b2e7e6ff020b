/*
 * Carries the stats returned after a comment pick is unregistered. It converts between DTO and
 * model by passing its single stats field to the stats model's from and to.
 */
package com.mellatro.comm2.commentPick.model

import com.mellatro.comm.dto.CommentPickStatsDto
import com.mellatro.comm.dto.CommentPickUnRegistorDto
import java.io.Serializable

data class CommentPickUnRegisterModel(
    val commentPickStats: CommentPickStatsModel
): Serializable {

    companion object {

        fun from(dto: CommentPickUnRegistorDto): CommentPickUnRegisterModel {
            val commentPickStats: CommentPickStatsModel = CommentPickStatsModel.from(dto.commentPickStats)

            return CommentPickUnRegisterModel(commentPickStats)
        }

        /**
         * Unlike the register result, there is no pick payload to convert here, only the stats.
         */
        fun to(model: CommentPickUnRegisterModel): CommentPickUnRegistorDto {
            val commentPickStats: CommentPickStatsDto = CommentPickStatsModel.to(model.commentPickStats)

            return CommentPickUnRegistorDto(commentPickStats)
        }
    }
}
