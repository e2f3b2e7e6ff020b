/*
 * Declares a suspending source for a set of programs and videos, returned as ProgramTopDto, which
 * may throw JsonProcessingException.
 */
package com.mellatro.comm2.video.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.comm2.video.repository.dto.ProgramTopDto

interface VideoRepository {
    /**
     * プログラム + 動画のセットを取得する
     */
    @Throws(JsonProcessingException::class)
    suspend fun get(offset: Int = -1, limit: Int = -1): ProgramTopDto
}
