/*
 * Carries a feed user's id, display texts, image and a mutable badge list; the text fields default
 * to empty strings.
 */
package com.mellatro.comm2.onefeed.repository.dto

import com.mellatro.model.ModelBase

data class FeedUserDto(
    val userId: Int,
    var displayName: String = "",
    var displayTitle: String = "",
    var image: String = "",
    val badges: MutableList<BadgeDto>
) : ModelBase()
