/*
 * Feed module pairing one featured comment with its article; the type defaults to
 * FEATURED_COMMENT's name.
 */
package com.mellatro.comm2.onefeed.repository.dto

data class FeaturedCommentModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.FEATURED_COMMENT.name,
    var comment: FeedCommentDto,
    var article: FeedArticleDto
) : FeedModuleDto
