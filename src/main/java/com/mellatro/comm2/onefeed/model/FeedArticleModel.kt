/*
 * Holds one feed article as a serializable, mostly mutable model and converts it field for field
 * to and from the legacy feed DTO. Comments and the optional ad go through FeedCommentModel and
 * FeedAdModel in both directions, while myComment and videoRatio pass through as the DTO types
 * themselves. The display helpers derive the publisher label and whether to hide the date from the
 * sponsor and ad fields.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.FeedAdDto
import com.mellatro.model.dto.legacy.onefeed.FeedArticleDto
import com.mellatro.model.dto.legacy.onefeed.FeedCommentDto
import com.mellatro.model.dto.legacy.onefeed.FeedVideoRatioDto
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import java.io.Serializable
import java.util.Date

data class FeedArticleModel(
    val newsId: Int,
    var link: String = "",
    var title: String = "",
    var image: String? = "",
    var publisherName: String = "",
    var sponsorName: String?,
    val published: Date?,
    val pickCount: Int,
    val publisherId: Int?,
    var flash: Boolean = false,
    var myComment: FeedCommentDto? = null,
    var forbiddenReason: ForbiddenReasonType? = null,
    var videoId: Int?,
    var videoUrl: String?,
    var videoRatio: FeedVideoRatioDto?,
    var premium: Boolean = false,
    var pickerIds: List<Int>,
    var comments: List<FeedCommentModel>,
    var type: String = "",
    var publisherImage: String? = "",
    var accountName: String? = "",
    var recruitmentSummary: String? = "",
    var displayOriginalSponsorName: String?,
    var ad: FeedAdModel?
) : Serializable {
    companion object {
        /**
         * A null ad stays null and an empty comment list maps to an empty list. The pickerIds list
         * is assigned, not copied, so the model and the DTO share it.
         */
        fun from(dto: FeedArticleDto) = FeedArticleModel(
            newsId = dto.newsId,
            link = dto.link,
            title = dto.title,
            image = dto.image,
            publisherName = dto.publisherName,
            sponsorName = dto.sponsorName,
            published = dto.published,
            pickCount = dto.pickCount,
            publisherId = dto.publisherId,
            flash = dto.flash,
            myComment = dto.myComment,
            forbiddenReason = dto.forbiddenReason,
            videoId = dto.videoId,
            videoUrl = dto.videoUrl,
            videoRatio = dto.videoRatio,
            premium = dto.premium,
            pickerIds = dto.pickerIds,
            comments = dto.comments.map { FeedCommentModel.from(it) },
            type = dto.type,
            publisherImage = dto.publisherImage,
            accountName = dto.accountName,
            recruitmentSummary = dto.recruitmentSummary,
            displayOriginalSponsorName = dto.displayOriginalSponsorName,
            ad = dto.ad?.let { FeedAdModel.from(it) }
        )

        /**
         * Mirrors from, so from followed by to carries every field value back unchanged.
         */
        fun to(model: FeedArticleModel) = FeedArticleDto(
            newsId = model.newsId,
            link = model.link,
            title = model.title,
            image = model.image,
            publisherName = model.publisherName,
            sponsorName = model.sponsorName,
            published = model.published,
            pickCount = model.pickCount,
            publisherId = model.publisherId,
            flash = model.flash,
            myComment = model.myComment,
            forbiddenReason = model.forbiddenReason,
            videoId = model.videoId,
            videoUrl = model.videoUrl,
            videoRatio = model.videoRatio,
            premium = model.premium,
            pickerIds = model.pickerIds,
            comments = model.comments.map { FeedCommentModel.to(it) },
            type = model.type,
            publisherImage = model.publisherImage,
            accountName = model.accountName,
            recruitmentSummary = model.recruitmentSummary,
            displayOriginalSponsorName = model.displayOriginalSponsorName,
            ad = model.ad?.let { FeedAdModel.to(it) }
        )
    }

    /**
     * Only the presence of videoId decides this. A video URL without an id does not count as a
     * movie pick.
     */
    fun isMoviePick(): Boolean {
        return videoId != null
    }

    /**
     * The branches are checked in order, so displayOriginalSponsorName wins even when sponsorName
     * is also set. For example, sponsorName "A" with publisherName "B" gives "A | B".
     */
    fun displayPublisherName(): String {
        return when {
            displayOriginalSponsorName != null -> {
                "$displayOriginalSponsorName | $publisherName"
            }
            // The inequality avoids a label such as "B | B" when the sponsor and the publisher
            // have the same name; that case falls through to publisherName alone.
            sponsorName != null && sponsorName != publisherName -> {
                "$sponsorName | $publisherName"
            }
            else -> {
                publisherName
            }
        }
    }

    /**
     * Any one of the three non-null fields hides the date. A sponsorName equal to publisherName
     * still hides it, even though displayPublisherName then shows only the publisher.
     */
    fun shouldHideDate(): Boolean {
        return ad != null ||
                displayOriginalSponsorName != null ||
                sponsorName != null
    }
}
