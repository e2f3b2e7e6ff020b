/*
 * Ties a comment to an article along with its daily like count.
 */
package com.mellatro.model.dto.legacy.onefeed

import com.mellatro.model.ModelBase

data class FeedCommentRankingDto(
    val comment: FeedCommentDto,
    var article: FeedArticleDto,
    val dailyLikeCount: Int
) : ModelBase()
