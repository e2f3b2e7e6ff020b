/*
 * Sends an ad video progress log as a POST body, with no listener attached.
 */
package com.mellatro.comm.ad

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.AdVideoProgressLog

class LogsAdvVideoProgressComm : CommBase<Void>(Void::class.java) {
    fun post(model: AdVideoProgressLog) {
        val builder = requestOfPost().withBody(model)
        super.post(builder, null)
    }
}
