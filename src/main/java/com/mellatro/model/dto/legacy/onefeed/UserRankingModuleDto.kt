/*
 * Holds one user ranking feed module: a title that defaults to empty and a list of user details.
 */
package com.mellatro.model.dto.legacy.onefeed

data class UserRankingModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.USER_RANKING.name,
    override val sectionInfo: SectionInfoDto?,
    var title: String = "",
    var users: List<FeedUserDetailDto>
) : FeedModuleDto
