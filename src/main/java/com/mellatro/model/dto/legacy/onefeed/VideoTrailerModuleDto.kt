/*
 * Holds a video trailer feed module whose fields match VideoModuleDto; only the default type
 * differs.
 */
package com.mellatro.model.dto.legacy.onefeed

data class VideoTrailerModuleDto (
    override val id: String,
    override val type: String = FeedModuleType.VIDEO_TRAILER.name,
    override val sectionInfo: SectionInfoDto?,
    var video: FeedVideoDto,
    var program: FeedProgramDto
) : FeedModuleDto
