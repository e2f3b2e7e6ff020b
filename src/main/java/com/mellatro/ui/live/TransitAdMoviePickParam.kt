/*
 * Holds, as one immutable value with generated equals and copy, a picked live movie with its
 * optional ad models, optional forbidden reason, elapsed time, user and position data.
 */
package com.mellatro.ui.live

import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.comm2.onefeed.model.InFeedAdModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.log.FeedItemAttribute

data class TransitAdMoviePickParam(
    val adModel: InFeedAdModel?,
    val videoAdModel: FeedAdModel?,
    val forbiddenReason: ForbiddenReasonType?,
    val pickedLiveMovieModel: PickedLiveMovieModel,
    val elapsedTime: Long,
    val uniqueId: String?,
    val userId: Int,
    val position: Int,
    val attribute: FeedItemAttribute,
    val carouselPosition: Int?
)
