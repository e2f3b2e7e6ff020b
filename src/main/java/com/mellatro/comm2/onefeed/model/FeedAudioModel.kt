/*
 * Converts audio items between the serializable FeedAudioModel and FeedAudioDto: from and to copy
 * the same six fields in the same positional order, so both constructors must keep matching
 * parameter order.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.FeedAudioDto
import java.io.Serializable

data class FeedAudioModel(
    val id: Int
    , var title: String = ""
    , var summary: String = ""
    , var imageUrl: String? = ""
    , var soundUrl: String? = ""
    , val premium: Boolean = false
) : Serializable {
    companion object {
        /**
         * Every argument is passed here, so the constructor defaults never apply to converted
         * items.
         */
        fun from(dto: FeedAudioDto): FeedAudioModel {
            return FeedAudioModel(
                dto.id,
                dto.title,
                dto.summary,
                dto.imageUrl,
                dto.soundUrl,
                dto.premium
            )
        }

        fun to(model: FeedAudioModel): FeedAudioDto {
            return FeedAudioDto(
                model.id,
                model.title,
                model.summary,
                model.imageUrl,
                model.soundUrl,
                model.premium
            )
        }
    }
}
