/*
 * Groups the identifiers and ad models for one list item with a movie. Every field is nullable, so
 * readers must handle any of them being absent.
 */
package com.mellatro.renewal.onefeed

import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.comm2.onefeed.model.InFeedAdModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType

data class ListContentsAdMovieParam(
        val uniqueId: String?,
        val movieId: Int?,
        val newsId: Int?,
        val inFeedAd: InFeedAdModel?,
        val feedAd: FeedAdModel?,
        val forbiddenReason: ForbiddenReasonType?,
        val publisherId: Int?,
        val carouselPosition: Int?
)
