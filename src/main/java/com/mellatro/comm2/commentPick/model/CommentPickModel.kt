/*
 * Converts a full comment pick between model and DTO. News, source picker and the nullable picked
 * date are passed through unchanged. The reason goes through CommentPickReasonModel, and the
 * picker goes through CommentPickerModel.
 */
package com.mellatro.comm2.commentPick.model

import com.mellatro.comm.dto.CommentPickModelDto
import java.io.Serializable
import java.util.Date

data class CommentPickModel(
        val news: Int,
        val sourcePicker: Int,
        val picked: Date?,
        val reason: CommentPickReasonModel,
        val commentPicker: CommentPickerModel
) : Serializable{
    companion object {
        fun from(dto:CommentPickModelDto): CommentPickModel {
            return CommentPickModel(dto.news, dto.sourcePicker, dto.picked, CommentPickReasonModel.from(dto.reason), CommentPickerModel.from(dto.commentPicker))
        }
        fun to(model: CommentPickModel): CommentPickModelDto {
            return CommentPickModelDto(model.news, model.sourcePicker, model.picked, CommentPickReasonModel.to(model.reason), CommentPickerModel.to(model.commentPicker))
        }
    }
}
