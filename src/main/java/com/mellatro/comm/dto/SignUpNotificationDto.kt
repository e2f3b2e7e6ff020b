/*
 * Sign-up notification that adds a nullable, mutable user id to NotificationDto.
 */
package com.mellatro.comm.dto

class SignUpNotificationDto : NotificationDto() {
    var userId: Int? = null
}
