/*
 * Feed module that wraps exactly one UserGuideDto; type defaults to the USER_GUIDE name.
 */
package com.mellatro.model.dto.legacy.onefeed

data class UserGuideModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.USER_GUIDE.name,
    override val sectionInfo: SectionInfoDto?,
    val userGuideDto: UserGuideDto
) : FeedModuleDto
