/*
 * Declares operations for reading notification and on-air program status and for sending featured
 * and program status updates, each delivered as a Flow.
 */
package com.mellatro.repository

import com.mellatro.model.dto.EventStreamStatusWithFooterBadgeEntity
import com.mellatro.model.entity.notification.ProgramStatusEntity
import kotlinx.coroutines.flow.Flow

interface NotificationsStatusRepository {
    fun fetchNotificationsStatus(): Flow<EventStreamStatusWithFooterBadgeEntity>
    fun putFeaturedStatus(): Flow<Unit>
    fun putProgramStatus(): Flow<Unit>
    fun fetchOnAirProgram(): Flow<ProgramStatusEntity>
}
