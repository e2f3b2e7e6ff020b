/*
 * Feed module holding recommended users, with type defaulting to
 * FeedModuleType.RECOMMENDED_USER.name.
 */
package com.mellatro.model.dto.legacy.onefeed

data class RecommendedUserModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.RECOMMENDED_USER.name,
        override val sectionInfo: SectionInfoDto?,
        // おすすめユーザ一覧
        var recommendedUsers: List<FeedUserDetailDto>
) : FeedModuleDto
