/*
 * Converts the single-Int picker part of a comment pick key between model and DTO. It wraps and
 * unwraps the value with no other change.
 */
package com.mellatro.comm2.commentPick.model

import com.mellatro.comm.dto.CommentPickPickerIdDto
import java.io.Serializable

data class CommentPickPickerIdModel(
        val value: Int
) : Serializable{
    companion object {
        fun from(dto: CommentPickPickerIdDto) : CommentPickPickerIdModel{
            return CommentPickPickerIdModel(dto.value)
        }
        fun to(model: CommentPickPickerIdModel) : CommentPickPickerIdDto{
            return CommentPickPickerIdDto(model.value)
        }

    }
}
