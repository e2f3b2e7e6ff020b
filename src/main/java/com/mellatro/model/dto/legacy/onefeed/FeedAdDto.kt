/*
 * Carries one feed ad's identifiers, optional call-to-action and image, and movie play mode.
 */
package com.mellatro.model.dto.legacy.onefeed

import com.mellatro.model.ModelBase
import com.mellatro.model.valueobject.video.MoviePlayModeType

/**
 * Omitted text fields default to empty strings, and moviePlayMode defaults to ALWAYS.
 */
data class FeedAdDto(
    val adInfo: String = "",
    val adId: String = "",
    val notationPosition: String? = "",
    val callToAction: CallToActionDto?,
    val imageUrl: String?,
    val moviePlayMode: MoviePlayModeType = MoviePlayModeType.ALWAYS
) : ModelBase()
