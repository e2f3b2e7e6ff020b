/*
 * Serializable stream status with an unread count starting at zero and an optional progress value.
 */
package com.mellatro.comm.dto

import java.io.Serializable

class EventStreamStatusDto : Serializable {
    var unreadCount: Int = 0
    var progress: Long? = null

    /**
     * A count of zero or below reports no unread items.
     */
    fun hasUnread(): Boolean {
        return unreadCount > 0
    }
}
