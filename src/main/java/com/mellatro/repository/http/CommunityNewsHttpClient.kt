/*
 * A single GET of summarized news for one community, with any extra options sent as query
 * parameters from the map.
 */
package com.mellatro.repository.http

import com.mellatro.model.entity.enterprise.PickedSummaryEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface CommunityNewsHttpClient {
    @GET("/summaries/news/communities/{communityId}")
    suspend fun fetchCommunityNews(
        @Path("communityId") communityId: Int,
        @QueryMap params: Map<String, String>
    ): PickedSummaryEntity
}
