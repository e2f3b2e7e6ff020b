/*
 * Holds an audio feed section converted from its transfer object, as one of the types sharing the
 * feed section interface.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.AudioModuleDto
import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto

data class AudioModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var program: FeedProgramModel,
    var audio: FeedAudioModel
) : FeedSectionModel {
    companion object {

        /**
         * Copies id, type and the nullable section info unchanged, while program and audio go
         * through their own model converters.
         */
        fun from(dto: AudioModuleDto): AudioModuleModel {
            return AudioModuleModel(
                dto.id,
                dto.type,
                dto.sectionInfo,
                FeedProgramModel.from(dto.program),
                FeedAudioModel.from(dto.audio)
            )
        }

    }
}
