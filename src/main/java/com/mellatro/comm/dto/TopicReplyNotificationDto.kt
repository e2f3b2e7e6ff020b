/*
 * Same fields as the post-like payload: nullable link and ids, with userId required at
 * construction and read-only.
 */
package com.mellatro.comm.dto

data class TopicReplyNotificationDto(
    var link: String? = null,
    var topicId: Int? = null,
    var postSequenceId: Int? = null,
    val userId: Int
): NotificationDto()
