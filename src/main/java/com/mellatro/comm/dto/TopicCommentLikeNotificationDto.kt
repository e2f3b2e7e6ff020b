/*
 * Notification for a like on a topic comment; userId must be given, while the link and ids default
 * to null.
 */
package com.mellatro.comm.dto

data class TopicCommentLikeNotificationDto(
        var link: String? = null,
        var topicId: Int? = null,
        var postSequenceId: Int? = null,
        var commentSequenceId: Int? = null,
        val userId: Int
) : NotificationDto()
