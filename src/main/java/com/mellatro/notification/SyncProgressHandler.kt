package com.mellatro.notification

import com.mellatro.comm.dto.EventStreamStatusDto
import com.mellatro.logic.NotificationLogic

internal object SyncProgressHandler : ((EventStreamStatusDto?) -> Unit) {
    override fun invoke(dto: EventStreamStatusDto?) {
        // A null dto or null progress is ignored and progress is left unchanged.
        dto?.progress?.let { NotificationLogic.progress = it }
    }
}
