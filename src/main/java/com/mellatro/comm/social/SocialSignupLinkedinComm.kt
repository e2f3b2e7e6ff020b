/*
 * Posts a LinkedIn credential model as the body and expects a SocialSignModel. It has the same
 * shape as the log in call but without its override.
 */
package com.mellatro.comm.social

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.model.SocialLinkedInCredentialModel
import com.mellatro.model.SocialSignModel

class SocialSignupLinkedinComm : CommBase<SocialSignModel>(SocialSignModel::class.java) {
    public fun post(model: SocialLinkedInCredentialModel, listener: CommListener<SocialSignModel>) {
        super.post(this.requestOfPost().withBody(model), listener)
    }
}
