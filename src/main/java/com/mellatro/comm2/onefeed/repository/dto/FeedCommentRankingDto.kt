/*
 * Pairs a comment with its article and its daily like count.
 */
package com.mellatro.comm2.onefeed.repository.dto

import com.mellatro.model.ModelBase

data class FeedCommentRankingDto(
    val comment: FeedCommentDto,
    var article: FeedArticleDto,
    val dailyLikeCount: Int
) : ModelBase()
