/*
 * Holds one in-feed video ad; callToAction has no default, so every caller must pass it, even as
 * null, while the three strings default to empty.
 */
package com.mellatro.comm2.onefeed.repository.dto

import com.mellatro.model.ModelBase
import com.mellatro.model.dto.legacy.onefeed.CallToActionDto

data class InFeedVideoAdModelDto(
    val adInfo: String = "",
    val adId: String = "",
    val notationPosition: String? = "",
    val callToAction: CallToActionDto?
) : ModelBase()
