/*
 * Feed module for a featured series, bundling title, summary, images, articles and an optional
 * editor's comment.
 */
package com.mellatro.comm2.onefeed.repository.dto

/**
 * Besides id, summary, articles and editorsComment lack defaults, so every construction must pass
 * them.
 */
data class FeaturedSeriesModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.FEATURED_SERIES.name,
    var title: String? = "",
    var summary: String?,
    var logoImage: String = "",
    var articles: List<FeedArticleDto>,
    var editorsComment: EditorsCommentDto?,
    var backgroundImage: String = ""
) : FeedModuleDto
