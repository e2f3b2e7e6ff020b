/*
 * Signs up by posting Facebook credentials as the body, keeping the inherited
 * isForceRestartUnauthorized answer, unlike the login class.
 */
package com.mellatro.comm;

import com.mellatro.model.SocialFacebookCredentialsModel;
import com.mellatro.model.SocialSignModel;

public class SocialSignupFacebookComm extends CommBase<SocialSignModel> {

    public SocialSignupFacebookComm() {
        super(SocialSignModel.class);
    }

    public void signUp(SocialFacebookCredentialsModel credentials,
            CommListener<SocialSignModel> listener) {
        super.post(requestOfPost()
                .withBody(credentials),
                listener);
    }
}
