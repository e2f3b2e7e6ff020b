package com.mellatro.comm.dto

import com.mellatro.model.ModelBase
import java.util.Date

/**
 * Base of every notification; the "type" property picks the subclass (see MellaTroObjectMapper).
 * score orders the notifications and marks them read.
 */
open class NotificationDto : ModelBase() {
    var image: String? = null
    var message: String? = null
    var notified: Date? = null
    var score: Long? = null
}
