/*
 * Holds a feed section that combines an article, a video, an optional ad and an optional video
 * ratio, built from its legacy transfer object. widthRatio and heightRatio resolve which aspect
 * ratio to show.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.FeedVideoDto
import com.mellatro.model.dto.legacy.onefeed.FeedVideoRatioDto
import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto
import com.mellatro.model.dto.legacy.onefeed.VideoPickModuleDto

data class VideoPickModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var articleWithComment: FeedArticleModel,
    var video: FeedVideoDto,
    var ad: FeedAdModel?,
    var videoRatio: FeedVideoRatioDto?
) : FeedSectionModel {
    companion object {
        /**
         * The video and its ratio stay as transfer objects, while the article and any ad are
         * converted to models.
         */
        fun from(videoPickModuleDto: VideoPickModuleDto) =
            VideoPickModuleModel(
                id = videoPickModuleDto.id,
                type = videoPickModuleDto.type,
                sectionInfo = videoPickModuleDto.sectionInfo,
                articleWithComment = FeedArticleModel.from(videoPickModuleDto.article),
                video = videoPickModuleDto.video,
                ad = videoPickModuleDto.ad?.let { FeedAdModel.from(it) },
                videoRatio = videoPickModuleDto.videoRatio
            )
    }

    // Falls back to the article's ratio, then to 16:9.
    val widthRatio: Int
        get() = videoRatio?.width
            ?: (articleWithComment.videoRatio?.width ?: 16)

    /**
     * Uses the same order as widthRatio (module ratio, then the article's ratio, then 9), so with
     * neither ratio set the result is 16:9.
     */
    val heightRatio: Int
        get() = videoRatio?.height
            ?: (articleWithComment.videoRatio?.height ?: 9)
}
