/*
 * Holds one page of comment picks with its total size, page info, pick entries and an empty flag.
 * from and to convert the page and each entry through those models' own converters and copy the
 * scalar fields unchanged.
 */
package com.mellatro.comm2.commentPick.model

import com.mellatro.comm.dto.CommentPickModelDto
import com.mellatro.comm.dto.CommentPickPageDto
import com.mellatro.comm.dto.CommentPicksDto

data class CommentPicksModel(
    val totalSize: Int,
    val page: CommentPickPageModel,
    val models: List<CommentPickModel>,
    val empty: Boolean
) {

    companion object {

        fun from(dto: CommentPicksDto): CommentPicksModel {
            val totalSize: Int = dto.totalSize
            val page: CommentPickPageModel = CommentPickPageModel.from(dto.page)
            val models: List<CommentPickModel> = dto.models.map { CommentPickModel.from(it) }
            // empty is taken from the DTO rather than computed with models.isEmpty(), so it holds
            // whatever value the DTO had.
            val empty: Boolean = dto.empty

            return CommentPicksModel(totalSize, page, models, empty)
        }

        fun to(model: CommentPicksModel): CommentPicksDto {
            val totalSize: Int = model.totalSize
            val page: CommentPickPageDto = CommentPickPageModel.to(model.page)
            val models: List<CommentPickModelDto> = model.models.map { CommentPickModel.to(it) }
            val empty: Boolean = model.empty

            return CommentPicksDto(totalSize, page, models, empty)
        }
    }
}
