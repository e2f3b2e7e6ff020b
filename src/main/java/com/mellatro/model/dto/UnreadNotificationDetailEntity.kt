package com.mellatro.model.dto

/**
 * total is its own field, not computed from likeCount and followCount.
 */
data class UnreadNotificationDetailEntity(
        val total: Long,
        val likeCount: Long,
        val followCount: Long
)
