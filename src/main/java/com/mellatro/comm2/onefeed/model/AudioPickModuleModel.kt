/*
 * Feed section pairing an article with an audio item, built from an AudioPickModuleDto by its
 * companion factory.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.comm2.onefeed.repository.dto.AudioPickModuleDto
import com.mellatro.comm2.onefeed.repository.dto.FeedAudioDto

data class AudioPickModuleModel(
    val id: String,
    val type: String,
    var articleWithComment: FeedArticleModel,
    var audio: FeedAudioDto
) : FeedSectionModel {
    companion object {
        /**
         * Converts the article through FeedArticleModel.from but passes the same audio DTO object
         * through unchanged.
         */
        fun from(dto: AudioPickModuleDto) = AudioPickModuleModel(
            dto.id,
            dto.type,
            FeedArticleModel.from(dto.article),
            dto.audio
        )
    }
}
