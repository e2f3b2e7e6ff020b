/*
 * Converts a daily comment ranking entry between DTO and model by delegating comment and article
 * to their own mappers and copying dailyLikeCount as is.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.FeedCommentRankingDto
import java.io.Serializable

/**
 * article and dailyLikeCount are var, so a ranking can be changed after conversion, and to reads
 * their current values.
 */
data class FeedCommentRankingModel(
    val comment: FeedCommentModel
    , var article: FeedArticleModel
    , var dailyLikeCount: Int
) : Serializable {
    companion object {
        fun from(dto: FeedCommentRankingDto): FeedCommentRankingModel {
            return FeedCommentRankingModel(
                FeedCommentModel.from(dto.comment),
                FeedArticleModel.from(dto.article),
                dto.dailyLikeCount
            )
        }

        fun to(model: FeedCommentRankingModel): FeedCommentRankingDto {
            return FeedCommentRankingDto(
                FeedCommentModel.to(model.comment),
                FeedArticleModel.to(model.article),
                model.dailyLikeCount
            )
        }
    }
}
