/*
 * Feed module holding a title and ranked comments; type defaults to the TREND_COMMENT name, and
 * title defaults to empty.
 */
package com.mellatro.model.dto.legacy.onefeed

data class TrendCommentModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.TREND_COMMENT.name,
    override val sectionInfo: SectionInfoDto?,
    var title: String = "",
    var comments: List<FeedCommentRankingDto>
) : FeedModuleDto
