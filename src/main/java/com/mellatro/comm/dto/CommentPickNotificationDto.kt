/*
 * Notification subtype for comment picks; the fields it declares all start null and are filled in
 * by assignment.
 */
package com.mellatro.comm.dto

class CommentPickNotificationDto : NotificationDto() {
    var imageLink: String? = null
    var messageLink: String? = null
    var newsId: Int? = null
    var reasonKey: String? = null
    var userId: Int? = null
}
