/*
 * Reply-like notification payload: news, sequence, picker and user ids, plus image and message
 * links.
 */
package com.mellatro.comm.dto

class ReplyLikeNotificationDto : NotificationDto() {
    var newsId: Int? = null
    var seq: Int? = null
    var pickerId: Int? = null
    var userId: Int? = null
    var imageLink: String? = null
    var messageLink: String? = null
}
