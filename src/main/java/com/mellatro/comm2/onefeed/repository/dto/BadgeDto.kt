package com.mellatro.comm2.onefeed.repository.dto

import com.mellatro.model.ModelBase

/**
 * バッジDto
 */
data class BadgeDto(
    var imageUrl: String = ""
) : ModelBase()
