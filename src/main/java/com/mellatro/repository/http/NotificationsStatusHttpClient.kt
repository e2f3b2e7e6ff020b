/*
 * Notification status calls: fetch the status with the footer badge, mark the featured or program
 * status through bodyless PUTs, and read the on-air program status.
 */
package com.mellatro.repository.http

import com.mellatro.model.dto.EventStreamStatusWithFooterBadgeEntity
import com.mellatro.model.entity.notification.ProgramStatusEntity
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

interface NotificationsStatusHttpClient {
    /**
     * This fixed header is sent with this request alone; the other calls in the interface add
     * none.
     */
    @GET("/self/notifications/status")
    @Headers("X-API-Version: 2")
    suspend fun fetchNotificationsStatus(): EventStreamStatusWithFooterBadgeEntity

    /**
     * These PUTs carry no body, so the path alone selects which status is updated.
     */
    @PUT("/self/notifications/status/featured")
    suspend fun putFeaturedStatus()

    @PUT("/self/notifications/status/program")
    suspend fun putProgramStatus()

    @GET("/programs/status")
    suspend fun fetchOnAirProgram(): ProgramStatusEntity
}
