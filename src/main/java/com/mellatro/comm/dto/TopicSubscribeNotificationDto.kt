/*
 * Notification payload holding only an optional link and a required, read-only user id.
 */
package com.mellatro.comm.dto

data class TopicSubscribeNotificationDto(
    var link: String? = null,
    val userId: Int
): NotificationDto()
