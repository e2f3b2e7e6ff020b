/*
 * Reply-mention notification payload holding news, sequence, picker and user ids, without any
 * links.
 */
package com.mellatro.comm.dto

class ReplyMentionNotificationDto : NotificationDto() {
    var newsId: Int? = null
    var seq: Int? = null
    var pickerId: Int? = null
    var userId: Int? = null
}
