/*
 * Feed module listing recommended users; type defaults to the RECOMMENDED_USER constant's name.
 */
package com.mellatro.comm2.onefeed.repository.dto

data class RecommendedUserModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.RECOMMENDED_USER.name,
    var recommendedUsers: List<FeedUserDetailDto>,
) : FeedModuleDto
