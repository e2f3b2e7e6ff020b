/*
 * Notification subtype carrying a user id, which stays null until it is assigned.
 */
package com.mellatro.comm.dto

class FollowNotificationDto : NotificationDto() {
    var userId: Int? = null
}
