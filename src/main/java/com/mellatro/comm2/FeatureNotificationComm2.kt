/*
 * Checks and updates the featured status through the inherited get and put calls, which share one
 * path and take a listener typed for FeaturedStatusDto.
 */
package com.mellatro.comm2

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.comm.dto.FeaturedStatusDto

class FeatureNotificationComm2 : CommBase<FeaturedStatusDto>(FeaturedStatusDto::class.java) {

    fun checkStatus(listener: CommListener<FeaturedStatusDto>) {
        get(listener)
    }

    fun updateStatus(listener: CommListener<FeaturedStatusDto>) {
        put(listener)
    }

    override fun getPath(): String {
        return "/featured/status"
    }
}
