/*
 * A notification subtype carrying a news id and a user id, both null until set.
 */
package com.mellatro.comm.dto

class PickNotificationDto : NotificationDto() {
    var newsId: Int? = null
    var userId: Int? = null
}
