/*
 * Checks and updates the current account's notification status. checkStatus sends a bare GET and
 * updateStatus sends a PATCH carrying the given EventStreamUpdateRequestDto, with both typed as
 * EventStreamStatusDto.
 */
package com.mellatro.comm.notification

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.comm.dto.EventStreamStatusDto
import com.mellatro.comm.dto.EventStreamUpdateRequestDto

/**
 * 現アカウントの通知をチェック・更新するコミュニケーター
 */
class SelfNotificationsStatusComm : CommBase<EventStreamStatusDto>(EventStreamStatusDto::class.java) {
    fun checkStatus(listener: CommListener<EventStreamStatusDto>) {
        get(requestOfGet(), listener)
    }

    /**
     * The listener may be left out, in which case null is passed on to patch.
     */
    fun updateStatus(status: EventStreamUpdateRequestDto, listener: CommListener<EventStreamStatusDto>? = null) {
        patch(requestOfPatch().withBody(status), listener)
    }
}
