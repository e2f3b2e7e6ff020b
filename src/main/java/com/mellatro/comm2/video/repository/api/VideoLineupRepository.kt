/*
 * Declares a suspending lineup fetch whose two paging arguments both default to -1.
 */
package com.mellatro.comm2.video.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.comm2.video.repository.dto.ProgramLineupDto

interface VideoLineupRepository {
    @Throws(JsonProcessingException::class)
    suspend fun get(offset: Int = -1, limit: Int = -1): ProgramLineupDto
}
