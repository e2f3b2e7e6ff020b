/*
 * Two feed GETs, mynews and trend, that take query parameters from a map and share the legacy feed
 * response type.
 */
package com.mellatro.repository.http

import com.mellatro.model.dto.legacy.onefeed.FeedResponseDto
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface FollowFeedHttpClient {
    @GET("/feeds/mynews")
    suspend fun fetchMyNews(@QueryMap params: Map<String, String>): FeedResponseDto

    @GET("/feeds/trend")
    suspend fun fetchTrend(@QueryMap params: Map<String, String>): FeedResponseDto
}
