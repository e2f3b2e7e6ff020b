/*
 * A NotificationDto that adds an optional link and user ID, with severity set to MID by default.
 */
package com.mellatro.comm.dto

class MessageNotificationDto : NotificationDto() {
    var link: String? = null
    var userId: Int? = null
    var severity = Severity.MID
}
