package com.mellatro.model.dto

/**
 * All fields are non-null; data class equality compares all three.
 */
data class EventStreamStatusEntity(
        val unreadCount: Long,
        val unreadNotificationDetail: UnreadNotificationDetailEntity,
        val progress: Long
)
