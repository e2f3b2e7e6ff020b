/*
 * Deletes a device by token. delete stores the token in a field that getPath formats into
 * /self/devices/<token>, then calls del with a DELETE request.
 */
package com.mellatro.comm.self

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener

import java.util.Locale

class SelfDeviceDeleteComm : CommBase<Void>(Void::class.java) {
    private var token: String? = null

    override fun getPath(): String {
        return String.format(Locale.US, "/self/devices/%s", token)
    }

    fun delete(token: String, listener: CommListener<Void>) {
        this.token = token
        del(requestOfDel(), listener)
    }
}
