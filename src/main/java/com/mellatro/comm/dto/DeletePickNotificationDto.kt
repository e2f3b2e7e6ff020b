/*
 * Notification subtype carrying a news id, which stays null until it is assigned.
 */
package com.mellatro.comm.dto

class DeletePickNotificationDto : NotificationDto() {
    var newsId: Int? = null
}
