/*
 * Discussion notification carrying a news id, a picker id and a reason, all null until assigned.
 */
package com.mellatro.comm.dto

class DiscussionNotificationDto : NotificationDto() {

    var newsId: Int? = null
    var pickerId: Int? = null
    var reason: DiscussionNotificationReason? = null

    enum class DiscussionNotificationReason {
        CONTRIBUTION,
        COMMENT
    }
}
