/*
 * A GET of the like history with query parameters from a map, returned in the legacy feed response
 * format.
 */
package com.mellatro.repository.http

import com.mellatro.model.dto.legacy.onefeed.FeedResponseDto
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface LikeHistoryHttpClient {
    @GET("/like-history")
    suspend fun fetchHistories(@QueryMap params: Map<String, String>): FeedResponseDto
}
