/*
 * Maps comments between FeedCommentDto and FeedCommentModel, handing the nested picker to
 * FeedUserModel's own from and to, so any change there carries into comment mapping.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.FeedCommentDto
import java.io.Serializable
import java.util.Date

data class FeedCommentModel(
    val newsId: Int,
    val picker: FeedUserModel,
    var comment: String = "",
    val picked: Date?,
    val version: String = ""
) : Serializable {
    companion object {
        /**
         * Arguments are positional, so their order must follow the constructor; picked stays
         * nullable in both directions.
         */
        fun from(dto: FeedCommentDto): FeedCommentModel {
            return FeedCommentModel(
                dto.newsId,
                FeedUserModel.from(dto.picker),
                dto.comment,
                dto.picked,
                dto.version
            )
        }

        fun to(model: FeedCommentModel): FeedCommentDto {
            return FeedCommentDto(
                model.newsId,
                FeedUserModel.to(model.picker),
                model.comment,
                model.picked,
                model.version
            )
        }
    }
}
