/*
 * Holds one feed article as a data class extending ModelBase, nesting comment, video-ratio and ad
 * objects beside picker ids and an optional forbidden reason.
 */
package com.mellatro.model.dto.legacy.onefeed

import com.mellatro.model.ModelBase
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import java.util.Date

/**
 * Nullable parameters without defaults, such as sponsorName and videoId, must still be passed
 * explicitly; generated equality covers every property, mutable ones included.
 */
data class FeedArticleDto(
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
    var comments: List<FeedCommentDto>,
    var type: String = "",
    var publisherImage: String? = "",
    var accountName: String? = "",
    var recruitmentSummary: String? = "",
    var displayOriginalSponsorName: String?,
    var ad: FeedAdDto?

) : ModelBase() {

}
