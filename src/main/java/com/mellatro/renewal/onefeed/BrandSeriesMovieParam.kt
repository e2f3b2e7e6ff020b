/*
 * Groups a unique id, an in-feed ad model and three nullable values (movie id, forbidden reason,
 * carousel position) into one value.
 */
package com.mellatro.renewal.onefeed

import com.mellatro.comm2.onefeed.model.InFeedAdModel
import com.mellatro.model.ForbiddenReason

data class BrandSeriesMovieParam(
    val uniqueId: String,
    val movieId: Int?,
    val inFeedAd: InFeedAdModel,
    val forbiddenReason: ForbiddenReason?,
    val carouselPosition: Int?
)
