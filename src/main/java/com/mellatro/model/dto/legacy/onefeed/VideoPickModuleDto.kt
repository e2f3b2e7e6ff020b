/*
 * Holds a video pick feed module, where the article and video are required and the ad and video
 * ratio may be null.
 */
package com.mellatro.model.dto.legacy.onefeed

data class VideoPickModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.VIDEO_PICK.name,
    override val sectionInfo: SectionInfoDto?,
    var article: FeedArticleDto,
    var video: FeedVideoDto,
    var ad: FeedAdDto?,
    var videoRatio: FeedVideoRatioDto?,
) : FeedModuleDto
