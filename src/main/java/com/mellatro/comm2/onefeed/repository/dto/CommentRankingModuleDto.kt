/*
 * Feed module holding a list of ranked comments under a title that defaults to empty.
 */
package com.mellatro.comm2.onefeed.repository.dto

data class CommentRankingModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.COMMENT_RANKING.name,
    var title: String = "",
    var comments: List<FeedCommentRankingDto>
) : FeedModuleDto
