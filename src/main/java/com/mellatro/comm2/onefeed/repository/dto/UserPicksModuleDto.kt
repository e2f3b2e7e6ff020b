/*
 * Carries a user-picks feed module: one user plus a list of articles, both required.
 */
package com.mellatro.comm2.onefeed.repository.dto

data class UserPicksModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.USER_PICKS.name,
        var user: FeedUserDto,
        var articles: List<FeedArticleDto>
) : FeedModuleDto
