/*
 * Carries a video feed module holding one program and one video, both required.
 */
package com.mellatro.comm2.onefeed.repository.dto

data class VideoModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.VIDEO.name,
        var program: FeedProgramDto,
        var video: FeedVideoDto
) : FeedModuleDto
