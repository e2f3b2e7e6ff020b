/*
 * Notification payload with nullable, mutable link, topic id and post sequence id, plus a user id
 * that must be given at construction and cannot change.
 */
package com.mellatro.comm.dto

data class TopicPostLikeNotificationDto(
    var link: String? = null,
    var topicId: Int? = null,
    var postSequenceId: Int? = null,
    val userId: Int
): NotificationDto()
