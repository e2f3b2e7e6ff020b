/*
 * Declares Retrofit suspend calls that each POST one kind of advertising event log to its own
 * path. None returns a value, so an error status shows up only as a thrown exception.
 */
package com.mellatro.repository.http

import com.mellatro.model.dto.log.AdvertisingLogRequestDto
import com.mellatro.model.dto.log.AdvertisingMovieLogRequestDto
import retrofit2.http.Body
import retrofit2.http.POST

interface AdvertisingLogHttpClient {
    @POST("/logs/adv/click")
    suspend fun sendClickLog(@Body dto: AdvertisingLogRequestDto)

    @POST("/logs/adv/viewable")
    suspend fun sendViewableLog(@Body dto: AdvertisingLogRequestDto)

    @POST("/logs/adv/read")
    suspend fun sendReadLog(@Body dto: AdvertisingLogRequestDto)

    @POST("/logs/adv/follow")
    suspend fun sendFollowLog(@Body dto: AdvertisingLogRequestDto)

    /**
     * Only video progress takes the movie log body; the other four calls share one request type.
     */
    @POST("/logs/adv/video/progress")
    suspend fun sendVideoProgressLog(@Body dto: AdvertisingMovieLogRequestDto)
}
