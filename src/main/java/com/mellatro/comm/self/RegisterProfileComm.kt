/*
 * Requests profile registration at immediate priority. isForceRestart starts true, and the first
 * get(listener) call clears it for good, so isForceRestartUnauthorized reports true only until
 * that call.
 */
package com.mellatro.comm.self

import com.android.volley.Request
import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.comm.dto.RegisterProfileDto

class RegisterProfileComm : CommBase<RegisterProfileDto>(RegisterProfileDto::class.java) {

    private var isForceRestart = true

    override fun get(listener: CommListener<RegisterProfileDto>) {
        isForceRestart = false
        super.get(listener)
    }

    override fun getPriority(): Request.Priority {
        return Request.Priority.IMMEDIATE
    }

    override fun isForceRestartUnauthorized(): Boolean {
        return isForceRestart
    }

}
