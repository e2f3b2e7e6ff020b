/*
 * Puts a ProfileDto as the request body and reports the result to the listener. Overriding
 * getPriority to IMMEDIATE makes Volley dispatch it ahead of lower-priority queued requests.
 */
package com.mellatro.comm.self

import com.android.volley.Request
import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.comm.dto.ProfileDto

class ProfileComm : CommBase<ProfileDto>(ProfileDto::class.java) {

    override fun getPriority(): Request.Priority {
        return Request.Priority.IMMEDIATE
    }

    fun putProfile(profile: ProfileDto, listener: CommListener<ProfileDto?>) {
        super.put(requestOfPut().withBody(profile), listener)
    }
}
