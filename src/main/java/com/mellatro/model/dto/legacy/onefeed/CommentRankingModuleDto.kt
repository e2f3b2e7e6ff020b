/*
 * Feed module holding a list of FeedUserDetailDto users with a title that defaults to empty; its
 * type defaults to the COMMENT_RANKING name.
 */
package com.mellatro.model.dto.legacy.onefeed

data class CommentRankingModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.COMMENT_RANKING.name,
        override val sectionInfo: SectionInfoDto?,

        var title: String = "",
        var users: List<FeedUserDetailDto>
) : FeedModuleDto
