/*
 * Logs in by posting Facebook credentials as the body, and the listener receives the
 * SocialSignModel the server returns.
 */
package com.mellatro.comm;

import com.mellatro.model.SocialFacebookCredentialsModel;
import com.mellatro.model.SocialSignModel;

public class SocialLoginFacebookComm extends CommBase<SocialSignModel> {

    /**
     * Answers false to the base class's isForceRestartUnauthorized check, unlike the sign-up and
     * sign-in classes here, which keep the inherited answer.
     */
    @Override
    protected boolean isForceRestartUnauthorized() {
        return false;
    }

    public SocialLoginFacebookComm() {
        super(SocialSignModel.class);
    }

    public void login(SocialFacebookCredentialsModel credentials,
            CommListener<SocialSignModel> listener) {
        super.post(requestOfPost()
                .withBody(credentials),
                listener);
    }
}
