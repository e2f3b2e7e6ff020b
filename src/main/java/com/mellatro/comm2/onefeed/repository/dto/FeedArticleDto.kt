/*
 * Carries one feed article's data as a data class deriving from ModelBase, grouping its publisher,
 * video, comment, picker and ad details with nested DTOs; equals, hashCode and copy cover every
 * constructor property.
 */
package com.mellatro.comm2.onefeed.repository.dto

import com.mellatro.model.ForbiddenReason
import com.mellatro.model.ModelBase
import java.util.Date

/**
 * Only newsId, published, pickCount and publisherId are read-only. Nullable strings such as image
 * default to an empty string, so they hold null only when a caller passes it; pickerIds, comments
 * and the other parameters without defaults must always be given.
 */
data class FeedArticleDto(val newsId: Int,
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
                          var forbiddenReason: ForbiddenReason? = null,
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
                          var ad: InFeedArticleAdDto?
) : ModelBase()
