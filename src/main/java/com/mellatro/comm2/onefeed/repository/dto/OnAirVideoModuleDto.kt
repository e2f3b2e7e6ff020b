/*
 * Feed module pairing one video with its program; type defaults to the ON_AIR_VIDEO enum
 * constant's name string.
 */
package com.mellatro.comm2.onefeed.repository.dto

data class OnAirVideoModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.ON_AIR_VIDEO.name,
        var video: FeedVideoDto,
        var program: FeedProgramDto
) : FeedModuleDto
