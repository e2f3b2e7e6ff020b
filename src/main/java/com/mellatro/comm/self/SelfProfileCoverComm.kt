/*
 * PUTs the given bytes, which may be null, with an image/jpeg Content-Type header and expects no
 * response body.
 */
package com.mellatro.comm.self

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener

class SelfProfileCoverComm : CommBase<Void>(Void::class.java) {
    fun putCover(data: ByteArray?, listener: CommListener<Void>) {
        super.put(requestOfPut().addHeader("Content-Type", "image/jpeg").withBody(data), listener)
    }
}
