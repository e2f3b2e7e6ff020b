package com.mellatro.comm2.onefeed.repository.dto

import com.mellatro.model.dto.legacy.onefeed.FeedArticleDto

/**
 * 音声ピックモジュールDto
 */
data class AudioPickModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.AUDIO_PICK.name,
    var article: FeedArticleDto,
    var audio: FeedAudioDto
) : FeedModuleDto
