/*
 * Holds a call-to-action with a type, a label, an optional link and a news id, and converts it
 * from a DTO or an entity and back to a DTO through companion functions.
 */
package com.mellatro.model

import com.mellatro.model.dto.legacy.onefeed.CallToActionDto
import com.mellatro.model.entity.newsfeed.CallToActionEntity
import com.mellatro.model.valueobject.legacy.ActionType
import java.io.Serializable

data class CallToAction(
    val type: ActionType,
    val label: String,
    val link: String? = "",
    val newsId: Int) : Serializable {
    companion object {
        fun from(dto: CallToActionDto): CallToAction {
            return CallToAction(type = dto.type, label = dto.label, link = dto.link, newsId = dto.newsId)
        }

        /**
         * A null link becomes an empty string in the DTO, so a model-to-DTO-to-model round trip
         * turns null into "".
         */
        fun to(model: CallToAction): CallToActionDto {
            return CallToActionDto(
                type = model.type,
                label = model.label,
                link = model.link.orEmpty(),
                newsId = model.newsId)
        }

        @JvmStatic
        fun from(entity: CallToActionEntity): CallToAction {
            // An entity with no news id maps to -1.
            return CallToAction(
                ActionType.from(entity.type),
                entity.label, entity.link,
                entity.newsId ?: -1)
        }
    }
}
