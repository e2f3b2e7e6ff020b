/*
 * Converts paging state, made of the current offset, the next offset and a limit, field by field
 * between model and DTO.
 */
package com.mellatro.comm2.commentPick.model

import com.mellatro.comm.dto.CommentPickPageDto
import java.io.Serializable

data class CommentPickPageModel(
        val offset: Int,
        val nextOffset: Int,
        val limit: Int
) : Serializable{
    companion object {
        fun from(dto:CommentPickPageDto): CommentPickPageModel {
            return CommentPickPageModel(dto.offset, dto.nextOffset, dto.limit)
        }
        fun to(model: CommentPickPageModel): CommentPickPageDto {
            return CommentPickPageDto(model.offset, model.nextOffset, model.limit)
        }
    }
}
