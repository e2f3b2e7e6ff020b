/*
 * Posts to the pinpoint endpoints path for one endpoint id and reports to the listener, with no
 * response body.
 */
package com.mellatro.comm.pinpoint

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener

class PinpointEndpointComm(private val endpointId: String) : CommBase<Void>(Void::class.java) {

    override fun getPath(): String {
        return "/pinpoint/endpoints/$endpointId"
    }

    fun postEndpointId(listener: CommListener<Void?>) {
        super.post(listener)
    }
}
