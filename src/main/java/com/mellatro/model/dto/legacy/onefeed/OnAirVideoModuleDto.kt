/*
 * Feed module pairing a video with its program; type defaults to FeedModuleType.ON_AIR_VIDEO's
 * name.
 */
package com.mellatro.model.dto.legacy.onefeed

data class OnAirVideoModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.ON_AIR_VIDEO.name,
        override val sectionInfo: SectionInfoDto?,
        var video: FeedVideoDto,
        var program: FeedProgramDto
) : FeedModuleDto
