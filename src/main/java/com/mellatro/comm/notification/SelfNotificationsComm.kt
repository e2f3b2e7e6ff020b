/*
 * Fetches the current account's notifications as an EventStreamSubsetDto through CommBase. It
 * reports API version 3 and leaves the path to CommBase.
 */
package com.mellatro.comm.notification

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.comm.dto.EventStreamSubsetDto

/**
 * 現アカウントの通知情報を取得
 */
class SelfNotificationsComm : CommBase<EventStreamSubsetDto>(EventStreamSubsetDto::class.java) {
    override fun getAPIVersion(): Int? {
        return 3
    }
    fun get(from: Long?, to: Long?, limit: Int, listener: CommListener<EventStreamSubsetDto>) {
        val param = requestOfGet().apply {
            from?.let { addParameter("from", it) }
            to?.let { addParameter("to", it) }
            // Zero or a negative limit sends no limit parameter, and from and to are likewise left
            // out when null.
            if (limit > 0) {
                addParameter("limit", limit)
            }
        }
        super.get(param, listener)
    }
}
