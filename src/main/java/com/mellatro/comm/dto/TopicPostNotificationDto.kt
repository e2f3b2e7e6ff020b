/*
 * Notification payload whose link, topic id and post sequence id all default to null, so it can be
 * built with no arguments.
 */
package com.mellatro.comm.dto

data class TopicPostNotificationDto(
    var link: String? = null,
    var topicId: Int? = null,
    var postSequenceId: Int? = null
): NotificationDto()
