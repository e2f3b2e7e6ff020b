/*
 * Reads pick info for a news item and sets a pick with PUT. The PUT uses the same path as
 * editComment in CommunityCommentHttpClient, but with a different body type.
 */
package com.mellatro.repository.http

import com.mellatro.model.dto.self.PickRequestDto
import com.mellatro.model.entity.pick.PickEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface PickHttpClient {
    @GET("/pick-info/{newsId}")
    suspend fun fetchPickInfo(@Path("newsId") newsId: Int): PickEntity

    @PUT("/news/{newsId}/pick")
    suspend fun pick(@Path("newsId") newsId: Int, @Body pickRequestDto: PickRequestDto)
}
