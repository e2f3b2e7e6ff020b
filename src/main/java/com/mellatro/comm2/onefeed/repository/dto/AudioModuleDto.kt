package com.mellatro.comm2.onefeed.repository.dto

/**
 * 音声モジュールDto
 */
data class AudioModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.AUDIO.name,
    var program: FeedProgramDto,
    var audio: FeedAudioDto
) : FeedModuleDto
