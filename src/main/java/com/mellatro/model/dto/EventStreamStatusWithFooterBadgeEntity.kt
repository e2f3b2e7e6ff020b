package com.mellatro.model.dto

/**
 * Data class equality compares both the stream status and the badge flags.
 */
data class EventStreamStatusWithFooterBadgeEntity (
    val eventStreamStatusDto: EventStreamStatusEntity,
    val footerBadgeStatusDto: FooterBadgeStatusEntity
)
