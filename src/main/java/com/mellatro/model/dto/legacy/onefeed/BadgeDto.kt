/*
 * Data class extending ModelBase with an image URL string that defaults to empty.
 */
package com.mellatro.model.dto.legacy.onefeed

import com.mellatro.model.ModelBase

data class BadgeDto(
    var imageUrl: String = ""
): ModelBase()
