/*
 * Declares the announcement operations, each returning a Flow: one fetches the current
 * announcement entity, the other sends a request dto.
 */
package com.mellatro.repository

import com.mellatro.model.dto.announcement.AnnouncementRequestDto
import com.mellatro.model.entity.announcement.AnnouncementEntity

import kotlinx.coroutines.flow.Flow

interface AnnouncementRepository {
    fun fetchAnnouncement(): Flow<AnnouncementEntity>

    fun putAnnouncement(dto: AnnouncementRequestDto): Flow<Unit>
}
