/*
 * Implements AnnouncementRepository by wrapping each AnnouncementHttpClient request in a lambda
 * passed to HttpClientCaller.call, which supplies the returned Flow.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.dto.announcement.AnnouncementRequestDto
import com.mellatro.model.entity.announcement.AnnouncementEntity
import com.mellatro.repository.http.AnnouncementHttpClient

import kotlinx.coroutines.flow.Flow

class AnnouncementRepositoryImpl(private val caller: HttpClientCaller, private val locator: HttpClientLocator) : AnnouncementRepository {

    /**
     * The client is resolved from the locator inside the lambda on each call, so this repository
     * holds no client instance.
     */
    override fun fetchAnnouncement(): Flow<AnnouncementEntity> = caller.call {
        locator.lookup(AnnouncementHttpClient::class.java).fetchAnnouncement()
    }

    override fun putAnnouncement(dto: AnnouncementRequestDto): Flow<Unit> = caller.call {
        locator.lookup(AnnouncementHttpClient::class.java).putAnnouncement(dto)
    }
}
