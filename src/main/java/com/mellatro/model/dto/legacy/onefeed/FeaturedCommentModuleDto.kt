package com.mellatro.model.dto.legacy.onefeed

/** 特集: 注目コメント */
data class FeaturedCommentModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.FEATURED_COMMENT.name,
    override val sectionInfo: SectionInfoDto?,
    var comment: FeedCommentDto,
    var article: FeedArticleDto
) : FeedModuleDto
