/*
 * Logs in by posting Twitter credentials as the body, and the listener receives the
 * SocialSignModel the server returns.
 */
package com.mellatro.comm;

import com.mellatro.model.SocialSignModel;
import com.mellatro.model.SocialTwitterCredentialsModel;

public class SocialLoginTwitterComm extends CommBase<SocialSignModel> {

    /**
     * Answers false to isForceRestartUnauthorized, like SocialLoginFacebookComm, while the sign-up
     * and sign-in classes keep the inherited answer.
     */
    @Override
    protected boolean isForceRestartUnauthorized() {
        return false;
    }

    public SocialLoginTwitterComm() {
        super(SocialSignModel.class);
    }

    public void login(SocialTwitterCredentialsModel credentials,
            CommListener<SocialSignModel> listener) {
        super.post(requestOfPost()
                .withBody(credentials),
                listener);
    }
}
