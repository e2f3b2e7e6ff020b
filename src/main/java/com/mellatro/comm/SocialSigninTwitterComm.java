/*
 * Posts Twitter credentials and returns a SocialSignModel, keeping the inherited
 * isForceRestartUnauthorized answer, and it is marked @Deprecated, so every use raises a
 * deprecation warning.
 */
package com.mellatro.comm;

import com.mellatro.model.SocialSignModel;
import com.mellatro.model.SocialTwitterCredentialsModel;

@Deprecated
public class SocialSigninTwitterComm extends CommBase<SocialSignModel> {

    public SocialSigninTwitterComm() {
        super(SocialSignModel.class);
    }

    public void signIn(SocialTwitterCredentialsModel credentials,
            CommListener<SocialSignModel> listener) {
        super.post(requestOfPost()
                .withBody(credentials),
                listener);
    }
}
