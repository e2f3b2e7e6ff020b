/*
 * Holds one serializable feed article and works out, once at construction, which premium flag,
 * movie flag, video URL and image URL the feed should use. When an ad is attached, its type and
 * image size take precedence over the article's own video and image fields.
 */
package com.mellatro.model.entity.newsfeed

import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.newsfeed.ArticleType
import com.mellatro.model.valueobject.newsfeed.FeedAdType
import com.mellatro.model.valueobject.newsfeed.ImageSizeType
import java.io.Serializable
import java.util.Date

data class FeedArticleEntity(
    val contentId: String,
    val type: ArticleType,
    val newsId: Int,
    val videoId: Int?,
    val videoUrl: String?,
    val video: FeedVideoEntity?,
    val videoRatio: FeedVideoRatioEntity?,
    val link: String,
    val title: String,
    val image: String?,
    val publisherId: Int?,
    val publisherName: String,
    val publisherImage: String?,
    val accountName: String?,
    val sponsorName: String?,
    val published: Date,
    val seriesNumber: Int?,
    val flash: Boolean,
    val pickCount: Int,
    val premium: Boolean,
    val forbiddenReason: ForbiddenReasonType,
    val recruitmentSummary: String?,
    val myComment: FeedCommentEntity?,
    val pickerIds: List<Int>,
    val comments: List<FeedCommentEntity>,
    var displayOriginalSponsorName: String?,
    val ad: BrandAdEntity?
) : Serializable {
    /**
     * A missing video counts as not premium.
     */
    val isPremium: Boolean  = premium || (video?.premium ?: false)
    /**
     * The ad decides this when present; otherwise any attached video makes the article a movie.
     */
    val isMovie:   Boolean  = ad?.isMovie  ?: (video != null)
    val availableVideoUrl: String? = when {
        // With an ad, SMALL always gives null, and BIG ignores the article's own videoUrl.
        ad != null -> when(ad.imageSize) {
            ImageSizeType.BIG -> video?.videoUrl
            ImageSizeType.SMALL -> null
        }
        // Falls back to the video's own URL only when that one is not blank
        videoUrl.isNullOrBlank() -> if (!video?.videoUrl.isNullOrBlank()) video?.videoUrl else null
        else -> videoUrl
    }
    val availableImageUrl: String? = when {
        ad != null -> when(ad.type) {
            // Article ads prefer the ad image and fall back to the article image.
            FeedAdType.ARTICLE -> ad.imageUrl ?: image
            FeedAdType.VIDEO -> when(ad.imageSize) {
                ImageSizeType.BIG -> video?.imageUrl
                ImageSizeType.SMALL -> ad.imageUrl ?: image
            }
        }
        // A video with no usable article videoUrl supplies its own image.
        videoUrl.isNullOrBlank() && video != null -> video.imageUrl
        else -> image
    }
}
