/*
 * Feed module pairing a program with an audio DTO; type defaults to the name of
 * FeedModuleType.AUDIO.
 */
package com.mellatro.model.dto.legacy.onefeed

data class AudioModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.AUDIO.name,
    override val sectionInfo: SectionInfoDto?,
    var program: FeedProgramDto,
    var audio: FeedAudioDto
) : FeedModuleDto
