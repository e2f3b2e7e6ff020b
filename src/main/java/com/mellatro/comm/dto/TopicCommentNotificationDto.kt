/*
 * Notification for a topic comment; only userId is required, and the link and sequence ids default
 * to null.
 */
package com.mellatro.comm.dto

data class TopicCommentNotificationDto(
        var link: String? = null,
        var topicId: Int? = null,
        var postSequenceId: Int? = null,
        var commentSequenceId: Int? = null,
        val userId: Int
) : NotificationDto()
