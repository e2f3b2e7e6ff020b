/*
 * Posts a LinkedIn credential model as the request body, expects no response body and passes the
 * result to the listener.
 */
package com.mellatro.comm.social

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.model.SocialLinkedInCredentialModel

class SocialConnectLinkedinComm : CommBase<Void>(Void::class.java) {
    public fun post(model: SocialLinkedInCredentialModel, listener: CommListener<Void>) {
        super.post(this.requestOfPost().withBody(model), listener)
    }
}
