/*
 * Converts the news part of a comment pick key, an Int value and an unassigned flag, field by
 * field between model and DTO.
 */
package com.mellatro.comm2.commentPick.model

import com.mellatro.comm.dto.CommentPickNewsIdDto
import java.io.Serializable

data class CommentPickNewsIdModel(
        val value: Int,
        val unassigned: Boolean
) : Serializable{
    companion object {
        fun from(dto: CommentPickNewsIdDto) : CommentPickNewsIdModel{
            return CommentPickNewsIdModel(dto.value, dto.unassigned)
        }
        fun to(model: CommentPickNewsIdModel) : CommentPickNewsIdDto{
            return CommentPickNewsIdDto(model.value, model.unassigned)
        }

    }
}
