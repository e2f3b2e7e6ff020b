/*
 * Reads the user's announcement with GET and writes it back with PUT on the same path. The read is
 * parsed into an entity, and the write returns nothing.
 */
package com.mellatro.repository.http

import com.mellatro.model.dto.announcement.AnnouncementRequestDto
import com.mellatro.model.entity.announcement.AnnouncementEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface AnnouncementHttpClient {
    @GET("/self/announcement")
    suspend fun fetchAnnouncement(): AnnouncementEntity

    @PUT("/self/announcement")
    suspend fun putAnnouncement(@Body dto: AnnouncementRequestDto)
}
