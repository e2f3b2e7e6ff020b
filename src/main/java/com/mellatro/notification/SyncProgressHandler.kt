package com.mellatro.notification

import com.mellatro.comm.dto.EventStreamStatusDto
import com.mellatro.logic.NotificationLogic

internal object SyncProgressHandler : ((EventStreamStatusDto?) -> Unit) {
    override fun invoke(dto: EventStreamStatusDto?) {
        // A null dto or null progress is ignored and setProgress is skipped.
        dto?.progress?.let(NotificationLogic::setProgress)
    }
}
