/*
 * Feed module pairing one user with a list of articles; type defaults to the USER_PICKS name.
 */
package com.mellatro.model.dto.legacy.onefeed

/**
 * user and articles are var, so both can be reassigned after construction.
 */
data class UserPicksModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.USER_PICKS.name,
    override val sectionInfo: SectionInfoDto?,
    var user: FeedUserDto,
    var articles: List<FeedArticleDto>
) : FeedModuleDto
