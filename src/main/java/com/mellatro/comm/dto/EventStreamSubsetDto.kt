/*
 * Serializable slice of notifications with a total count; the model list starts empty.
 */
package com.mellatro.comm.dto

import java.io.Serializable

class EventStreamSubsetDto : Serializable {
    var totalCount: Int = 0
    var models: List<NotificationDto> = ArrayList()
}
