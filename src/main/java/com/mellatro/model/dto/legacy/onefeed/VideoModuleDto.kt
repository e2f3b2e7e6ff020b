/*
 * Holds a video feed module that pairs a required program with a required video.
 */
package com.mellatro.model.dto.legacy.onefeed

data class VideoModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.VIDEO.name,
    override val sectionInfo: SectionInfoDto?,
    var program: FeedProgramDto,
    var video: FeedVideoDto
) : FeedModuleDto
