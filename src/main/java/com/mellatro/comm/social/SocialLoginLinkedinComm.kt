/*
 * Posts a LinkedIn credential model as the body and expects a SocialSignModel in reply.
 */
package com.mellatro.comm.social

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.model.SocialLinkedInCredentialModel
import com.mellatro.model.SocialSignModel

class SocialLoginLinkedinComm : CommBase<SocialSignModel>(SocialSignModel::class.java) {
    public fun post(model: SocialLinkedInCredentialModel, listener: CommListener<SocialSignModel>) {
        super.post(this.requestOfPost().withBody(model), listener)
    }

    /**
     * Always reports false, whatever the call or response.
     */
    override fun isForceRestartUnauthorized(): Boolean {
        return false
    }
}
