/*
 * Posts a LinkedIn credential model and expects a SocialSignModel. The class is marked deprecated
 * in favour of the separate log in and sign up calls.
 */
package com.mellatro.comm.social

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.model.SocialLinkedInCredentialModel
import com.mellatro.model.SocialSignModel

@Deprecated("use log in/sign up")
class SocialSigninLinkedinComm : CommBase<SocialSignModel>(SocialSignModel::class.java) {
    public fun post(model: SocialLinkedInCredentialModel, listener: CommListener<SocialSignModel>) {
        super.post(this.requestOfPost().withBody(model), listener)
    }
}
