/*
 * Declares the suspend contract for fetching browsing history as a BrowsingMovieDto.
 */
package com.mellatro.comm2.video.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.comm2.video.repository.dto.BrowsingMovieDto

interface VideoProgramViewingHistoryRepository {
    @Throws(JsonProcessingException::class)
    suspend fun get(): BrowsingMovieDto
}
