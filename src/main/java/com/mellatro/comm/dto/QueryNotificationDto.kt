/*
 * A notification subtype for a query, with its name, id, read time and unread counts, all null
 * until set.
 */
package com.mellatro.comm.dto

import java.util.Date

class QueryNotificationDto : NotificationDto() {
    var name: String? = null
    var queryId: Int? = null
    var readAt: Date? = null
    var unreadCommentCount: Int? = null
    var unreadNewsCount: Int? = null
}
