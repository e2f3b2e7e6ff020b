/*
 * Converts a comment pick between its DTO and model forms by sending each nested part (picker,
 * article, comment) through its own type's from or to, so one pick conversion runs the
 * FeedUserModel mapping twice, once directly and once inside FeedCommentModel.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.FeedCommentPickDto
import java.io.Serializable
import java.util.Date

data class FeedCommentPickModel(
    val commentPicker: FeedUserModel
    , var commentPickReason: String = ""
    , val article: FeedArticleModel
    , val picked: Date?
    , val comment: FeedCommentModel
) : Serializable {
    companion object {
        fun from(dto: FeedCommentPickDto): FeedCommentPickModel {
            return FeedCommentPickModel(
                FeedUserModel.from(dto.commentPicker),
                dto.commentPickReason,
                FeedArticleModel.from(dto.article),
                dto.picked,
                FeedCommentModel.from(dto.comment)
            )
        }

        /**
         * The reason string and the picked date pass through unchanged, while the three nested
         * values are converted.
         */
        fun to(model: FeedCommentPickModel): FeedCommentPickDto {
            return FeedCommentPickDto(
                FeedUserModel.to(model.commentPicker),
                model.commentPickReason,
                FeedArticleModel.to(model.article),
                model.picked,
                FeedCommentModel.to(model.comment)
            )
        }
    }
}
