/*
 * Converts a badge between its transfer object and a serializable model in either direction,
 * carrying only the image URL.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.BadgeDto
import java.io.Serializable

data class BadgeModel(
    val imageUrl: String
): Serializable {
    companion object {
        fun from(dto: BadgeDto): BadgeModel {
            return BadgeModel(
                dto.imageUrl
            )
        }

        fun to(model: BadgeModel): BadgeDto {
            return BadgeDto(
                imageUrl = model.imageUrl
            )
        }
    }
}
