/*
 * Carries a user-ranking feed module: a title, empty by default, and a list of user details.
 */
package com.mellatro.comm2.onefeed.repository.dto

data class UserRankingModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.USER_RANKING.name,
        var title: String = "",
        var users: List<FeedUserDetailDto>
) : FeedModuleDto
