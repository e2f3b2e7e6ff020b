/*
 * A notification about a like, adding the news id and user id; both stay null until set.
 */
package com.mellatro.comm.dto

class LikeNotificationDto : NotificationDto() {
    var newsId: Int? = null
    var userId: Int? = null
}
